/*
 * Tests the checks the commands share: a config key set to 0 turns its command off, only ops and
 * holders of the node may run it, a named target must be online, and lines typed without a player
 * name run from the console.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** The rules the commands share: the config key, the permission, the target and the console. */
class rulesTest extends testServer {

    @Test
    void aCommandWhoseKeyIsZeroIsDisabled() {
        // With its key at 0, /day only answers the error and the time stays at 0.
        new conf().saveData("command.dayCommand", 0);
        run("Steve /day");
        assertEquals(settings.error_not_enabled, last(steve));
        assertEquals(0, world.getTime());
    }

    @Test
    void swimHasItsOwnKey() {
        new conf().saveData("command.swimCommand", 0);
        // /wc is under its own key, so it adds no second error.
        run("Steve /swim", "Steve /wc");
        assertEquals(settings.error_not_enabled, steve.getMessages().get(0));
        assertEquals(1, steve.getMessages().size());
    }

    @Test
    void onlyOpsAndHoldersOfTheNodeRunACommand() {
        bob.setHealth(4);
        // Bob is not op and lacks settings.perm_heal until given it.
        run("Bob /heal");
        assertEquals(settings.error_perm, last(bob));
        assertEquals(4, bob.getHealth());
        run("perm Bob " + settings.perm_heal, "Bob /heal");
        assertEquals(20, bob.getHealth());
    }

    @Test
    void anUnknownTargetIsNotOnline() {
        run("Steve /fly Nobody");
        assertEquals(settings.error_not_online, last(steve));
    }

    @Test
    void theConsoleRunsItsOwnBranches() {
        run("move Bob 2 64 2", "/boom Bob", "/fakejoin Alex", "/mutechat");
        assertEquals("explosion of power 3.0 at world 2 64 2", world.getHappened().get(0));
        assertTrue(bob.getMessages().contains("§eAlex§e joined the game"));
        assertEquals("§cChat disabled!", last(bob));
        List<String> console = new ArrayList<>();
        // The console's nv gets a collecting sender; it stays empty, so nv replies nothing.
        server.dispatch(console::add, "nv");
        assertTrue(console.isEmpty());
    }

    @Test
    void theConsoleCagesAndFreesAPlayer() {
        // Fails the test if the console's /cage does not return within five seconds.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> run("/cage Bob"));
        run("move Bob 5 64 5");
        assertEquals("world 0 64 0", bob.getLocation().toString());
        // From the console, caging blinds rather than slows; the second /cage lifts both.
        assertTrue(bob.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertFalse(bob.getCanPickupItems());
        run("/cage Bob", "move Bob 5 64 5");
        assertEquals("world 5 64 5", bob.getLocation().toString());
        assertFalse(bob.hasPotionEffect(PotionEffectType.BLINDNESS));
        assertTrue(bob.getCanPickupItems());
    }
}
