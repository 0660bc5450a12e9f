/*
 * Tests commands that take an optional player name and then act on that player instead of the
 * sender, typed by the op Steve through the test server.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Commands a player runs on another player: /ec, /bed, /playersay, /ping. */
class targetsTest extends testServer {

    @Test
    void ecOpensYourOrAPlayersEnderChest() {
        run("Steve /ec");
        assertSame(steve.getEnderChest(), steve.getOpenInventory());
        run("Steve /ec Bob");
        assertSame(bob.getEnderChest(), steve.getOpenInventory());
        assertEquals(settings.open_ec, last(steve));
    }

    @Test
    void bedWithAPlayerSleepsTeleportsAndDeletesTheirBed() {
        run("move Steve 4 64 4", "Steve /bed tp Bob");
        // Bob has no bed yet, so tp reports it by name.
        assertEquals("§cBob§c haven't a bed!", last(steve));
        run("Steve /bed sleep Bob", "Steve /bed tp Bob");
        assertTrue(bob.isSleeping());
        // Bob's bed is placed at Steve's location, 4 64 4, where Bob sleeps and is then sent back
        // to.
        assertEquals("world 4 64 4", bob.getLocation().toString());
        run("move Steve 8 64 8", "Steve /bed delete Bob");
        // Steve moved to 8 64 8 first, yet the air goes at Bob's bed, not at Steve.
        assertEquals("block at world 4 64 4 set to AIR", world.getHappened().get(0));
        assertNull(bob.getBedLocation());
        assertEquals("§aHis bed has been deleted!", last(steve));
        run("Steve /bed delete Bob");
        assertEquals("§cBob§c haven't a bed!", last(steve));
    }

    @Test
    void playersayMakesAPlayerSayTheWordsAfterTheirName() {
        run("Steve /playersay Bob hello world");
        // Every word after the name becomes Bob's chat line, and with none the usage is shown.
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
}
