/*
 * Tests one command per method by typing it through the test server, as the op Steve unless the
 * test says otherwise, then checking the world, the target player and the last message each was
 * sent. A command given a player name acts on that player, and one without acts on Steve, who
 * stands at the world's spawn 0 64 0 until moved.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

/** One short test a command, typed by a player through the stand-in server. */
class commandsTest extends testServer {

    @Test
    void daySetsTheTimeToDay() {
        run("Steve /day");
        assertEquals(1000, world.getTime());
        assertEquals(settings.setday, last(steve));
    }

    @Test
    void nightSetsTheTimeToNight() {
        run("Steve /night");
        assertEquals(13000, world.getTime());
        assertEquals(settings.setnight, last(steve));
    }

    @Test
    void flyTogglesFlight() {
        run("Steve /fly");
        assertTrue(steve.getAllowFlight());
        run("Steve /fly");
        assertFalse(steve.getAllowFlight());
        assertEquals(settings.fly_no, last(steve));
    }

    @Test
    void vanishTogglesInvisibility() {
        run("Steve /vanish Bob");
        assertTrue(bob.isInvisible());
        assertFalse(bob.isCollidable());
        assertFalse(bob.getCanPickupItems());
        // The vanished player, not Steve, gets the notice.
        assertEquals(settings.invis_yes, last(bob));
        run("Steve /vanish Bob");
        assertFalse(bob.isInvisible());
    }

    @Test
    void aucListsTheCommandsAndTellsTheVersion() {
        run("Steve /auc list");
        assertTrue(last(steve).contains("§6-§b/track"));
        run("Steve /auc info");
        assertTrue(last(steve).contains("v1.4.1"));
    }

    @Test
    void healHealsAPlayer() {
        bob.setHealth(4);
        run("Steve /heal Bob");
        assertEquals(20, bob.getHealth());
        assertEquals(settings.healed, last(bob));
    }

    @Test
    void invseeOpensAPlayersInventory() {
        run("Steve /invsee Bob");
        // assertSame proves Steve holds Bob's very inventory object, not a copy.
        assertSame(bob.getInventory(), steve.getOpenInventory());
    }

    @Test
    void nvTogglesNightVision() {
        run("Steve /nv");
        assertTrue(steve.hasPotionEffect(PotionEffectType.NIGHT_VISION));
        run("Steve /nv");
        assertFalse(steve.hasPotionEffect(PotionEffectType.NIGHT_VISION));
    }

    @Test
    void wcClearsTheWeather() {
        world.setStorm(true);
        world.setThundering(true);
        run("Steve /wc");
        assertFalse(world.hasStorm());
        assertFalse(world.isThundering());
    }

    @Test
    void foodFillsHunger() {
        bob.setFoodLevel(3);
        run("Steve /food Bob");
        assertEquals(20, bob.getFoodLevel());
    }

    @Test
    void cageHoldsAPlayerInPlaceUntilFreed() {
        run("Steve /cage Bob", "move Bob 5 64 5");
        // The move is cancelled, so Bob stays at spawn; he is also slowed and cannot pick up
        // items.
        assertEquals("world 0 64 0", bob.getLocation().toString());
        assertTrue(bob.hasPotionEffect(PotionEffectType.SLOW));
        assertFalse(bob.getCanPickupItems());
        // A second /cage frees him: the same move now lands at 5 64 5 and he is told
        // settings.caged_no.
        run("Steve /cage Bob", "move Bob 5 64 5");
        assertEquals("world 5 64 5", bob.getLocation().toString());
        assertEquals(settings.caged_no, last(bob));
    }

    @Test
    void swimGivesWaterBreathingAndDolphinsGrace() {
        run("Steve /swim");
        assertTrue(steve.hasPotionEffect(PotionEffectType.WATER_BREATHING));
        assertTrue(steve.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE));
    }

    @Test
    void boltStrikesAPlayer() {
        run("move Bob 3 64 3", "Steve /bolt Bob");
        // get(0) is the first thing recorded in the world, here the strike at Bob's position.
        assertEquals("lightning at world 3 64 3", world.getHappened().get(0));
    }

    @Test
    void boomBlowsUpAPlayer() {
        run("move Bob 3 64 3", "Steve /boom Bob");
        // The explosion has power 3.0 at Bob's spot, and Steve, not Bob, gets the report.
        assertEquals("explosion of power 3.0 at world 3 64 3", world.getHappened().get(0));
        assertEquals("§bBob§c blow up!", last(steve));
    }

    @Test
    void planttreePlantsABirch() {
        run("Steve /planttree");
        // With no target the tree grows at Steve's own location, the spawn.
        assertEquals("BIRCH tree at world 0 64 0", world.getHappened().get(0));
    }

    @Test
    void fakejoinAnnouncesAJoin() {
        run("Steve /fakejoin Alex");
        // Bob sees the fake line although Alex never joined.
        assertEquals("§eAlex§e joined the game", last(bob));
    }

    @Test
    void fakeleaveAnnouncesALeave() {
        run("Steve /fakeleave Alex");
        assertEquals("§eAlex§e left the game", last(bob));
    }

    @Test
    void openctOpensAWorkbench() {
        run("Steve /openct");
        assertEquals("a workbench at world 0 64 0", steve.getOpenInventory().toString());
    }

    @Test
    void cookCooksTheMeatInHand() {
        run("hold Steve BEEF 3", "Steve /cook");
        assertEquals(Material.COOKED_BEEF, steve.getInventory().getItemInMainHand().getType());
        // Cooking keeps the stack size, so 3 raw beef become 3 cooked, and the message names the
        // raw item.
        assertEquals(3, steve.getInventory().getItemInMainHand().getAmount());
        assertEquals("§b§lYou have successfully cooked Raw Beef!", last(steve));
    }

    @Test
    void pvpTurnsPvpOff() {
        run("Steve /pvp off");
        assertFalse(world.getPVP());
        // The notice goes to other players too, shown here on Bob.
        assertEquals("§cThe PVP is disabled!", last(bob));
    }

    @Test
    void trackPointsTheCompass() {
        run("move Bob 7 70 -2", "Steve /track Bob");
        assertEquals("world 7 70 -2", steve.getCompassTarget().toString());
        run("Steve /track coord 1 2 3");
        assertEquals("world 1 2 3", steve.getCompassTarget().toString());
        // "coord" takes x, y and z; it moves only the compass, and Steve stays at spawn.
        assertEquals("world 0 64 0", steve.getLocation().toString());
    }

    @Test
    void mutechatMutesAndUnmutesTheChat() {
        run("Steve /mutechat", "Bob hello");
        // settings.muted is static, so it stays set until the second /mutechat clears it.
        assertTrue(settings.muted);
        assertEquals(settings.error_chat_disabled, last(bob));
        run("Steve /mutechat", "Bob hello");
        assertEquals("<Bob> hello", last(steve));
    }

    @Test
    void pingTellsYourPing() {
        run("Steve /ping");
        // The ping is 0 because the test players report none.
        assertEquals("Your ping is 0!", last(steve));
    }

    @Test
    void bedSleepsTeleportsToAndDeletesYourBed() {
        // Steve sleeps at 4 64 4, which becomes his bed, then walks to 9 64 9 so /bed tp has
        // somewhere to return from.
        run("move Steve 4 64 4", "Steve /bed sleep", "move Steve 9 64 9");
        assertTrue(steve.isSleeping());
        run("Steve /bed tp");
        assertEquals("world 4 64 4", steve.getLocation().toString());
        run("Steve /bed delete");
        // Delete sets the bed block to air at 4 64 4 and forgets the bed, so a second delete finds
        // none.
        assertEquals("block at world 4 64 4 set to AIR", world.getHappened().get(0));
        assertNull(steve.getBedLocation());
        run("Steve /bed delete");
        assertEquals("§cYou haven't a bed!", last(steve));
    }

    @Test
    void spyShowsASpiedPlayersCommandsToSpiesUntilRemoved() {
        run("Steve /spy add Bob", "Bob /day");
        // The command is relayed before it runs, so Bob's /day reaches Steve even though Bob then
        // gets the permission error.
        assertEquals(settings.spy + "Bob: /day", last(steve));
        assertEquals(settings.error_perm, last(bob));
        run("Steve /spy remove Bob", "Bob /day");
        // After removal the second /day adds no spy line, leaving one.
        assertEquals(1, steve.getMessages().stream().filter(m -> m.startsWith(settings.spy)).count());
    }
}
