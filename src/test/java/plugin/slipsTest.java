package plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** The commands and chat whose slips gave wrong results: /ec, /swim, /bed with a player, /playersay, /ping, @staff, console /cage. */
class slipsTest extends testServer {

    @Test
    void ecOpensYourOrAPlayersEnderChest() {
        run("Steve /ec");
        assertSame(steve.getEnderChest(), steve.getOpenInventory());
        run("Steve /ec Bob");
        assertSame(bob.getEnderChest(), steve.getOpenInventory());
        assertEquals(settings.open_ec, last(steve));
    }

    @Test
    void swimHasItsOwnKey() {
        new conf().saveData("command.swimCommand", 0);
        run("Steve /swim", "Steve /wc");
        assertEquals(settings.error_not_enabled, steve.getMessages().get(0));
        assertEquals(1, steve.getMessages().size());
    }

    @Test
    void bedWithAPlayerSleepsTeleportsAndDeletesTheirBed() {
        run("move Steve 4 64 4", "Steve /bed tp Bob");
        assertEquals("§cBob§c haven't a bed!", last(steve));
        run("Steve /bed sleep Bob", "Steve /bed tp Bob");
        assertTrue(bob.isSleeping());
        assertEquals("world 4 64 4", bob.getLocation().toString());
        run("move Steve 8 64 8", "Steve /bed delete Bob");
        assertEquals("block at world 4 64 4 set to AIR", world.getHappened().get(0));
        assertNull(bob.getBedLocation());
        assertEquals("§aHis bed has been deleted!", last(steve));
        run("Steve /bed delete Bob");
        assertEquals("§cBob§c haven't a bed!", last(steve));
    }

    @Test
    void playersayMakesAPlayerSayTheWordsAfterTheirName() {
        run("Steve /playersay Bob hello world");
        assertEquals("<Bob> hello world", last(steve));
        run("Steve /playersay Bob hi");
        assertEquals("<Bob> hi", last(steve));
        run("Steve /playersay Bob");
        assertEquals("/ps <player><message>", last(steve));
    }

    @Test
    void pingNamesThePlayer() {
        run("Steve /ping Bob");
        assertEquals("Bob's ping is 0!", last(steve));
    }

    @Test
    void staffLinesGoFromSendersToReadersOnly() {
        Player alex = server.join("Alex");
        Player carl = server.join("Carl");
        run("perm Alex " + settings.perm_staff_send, "perm Carl " + settings.perm_staff_show, "Alex @staff hi");
        String line = "\n\n§c[§bAlex§c] : §f hi\n\n";
        assertEquals(line, last(carl));
        assertEquals(line, last(steve));
        assertTrue(bob.getMessages().isEmpty());
        run("Bob @staff hi");
        assertEquals(settings.error_perm, last(bob));
        assertFalse(carl.getMessages().stream().anyMatch(m -> m.contains("Bob")));
    }

    @Test
    void theConsoleCagesAndFreesAPlayer() {
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> run("/cage Bob"));
        run("move Bob 5 64 5");
        assertEquals("world 0 64 0", bob.getLocation().toString());
        assertTrue(bob.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertFalse(bob.getCanPickupItems());
        run("/cage Bob", "move Bob 5 64 5");
        assertEquals("world 5 64 5", bob.getLocation().toString());
        assertFalse(bob.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertTrue(bob.getCanPickupItems());
    }
}
