/*
 * Tests the plugin's chat handling by typing chat lines through the test server and reading what
 * each player was sent. It covers important lines marked "@important" or "@im", the muted chat
 * with its op and bypass exceptions, the config keys that switch the important and staff chats
 * off, and staff lines routed by the send and show permission nodes.
 */
package plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

/** The chat listeners, as players chat through the stand-in server. */
class chatTest extends testServer {

    /**
     * The exact framed line that an important message with the text "hello" becomes.
     */
    static final String IMPORTANT = "§4\n\n\n[IMPORTANT!]:   §f hello§4   [IMPORTANT!]\n\n\n";

    @Test
    void importantLinesReachEveryoneInsteadOfTheChat() {
        run("Steve @important hello", "Steve @im hello");
        // Each marker was used once, so Bob counts the framed line twice.
        assertEquals(2, bob.getMessages().stream().filter(IMPORTANT::equals).count());
        assertFalse(bob.getMessages().stream().anyMatch(m -> m.startsWith("<Steve>")));
        run("Bob @im hello");
        // Bob holds no node, so he gets the permission error and Steve sees nothing new.
        assertEquals(settings.error_perm, last(bob));
        assertEquals(IMPORTANT, last(steve));
    }

    @Test
    void mutedChatStopsPlainPlayersLetsOpsThroughAndBypassHoldersOnlyForStaffAndImportantLines() {
        Player alex = server.join("Alex");
        run("Steve /mutechat", "perm Alex " + settings.perm_mc_bypass, "perm Alex " + settings.perm_im, "Bob hi", "Alex hi");
        assertEquals(settings.error_chat_disabled, last(bob));
        // The bypass node alone does not let Alex's plain chat through.
        assertEquals(settings.error_chat_disabled, last(alex));
        assertFalse(steve.getMessages().stream().anyMatch(m -> m.startsWith("<")));
        run("Alex @im hello");
        assertEquals(IMPORTANT, last(alex));
        run("Steve hi");
        assertEquals("<Steve> hi", last(bob));
    }

    @Test
    void chatKeysTurnTheChatsOff() {
        new conf().saveData("chat.importantChat", 0);
        new conf().saveData("chat.staffChat", 0);
        run("Bob hi");
        assertFalse(bob.getMessages().contains(settings.error_not_enabled));
        run("Steve @im hello", "Bob @staff hi");
        assertTrue(steve.getMessages().contains(settings.error_not_enabled));
        assertTrue(bob.getMessages().contains("<Steve> @im hello"));
        // The error is expected one before last, with Bob's line then passing on as plain chat
        // like Steve's above.
        assertEquals(settings.error_not_enabled, bob.getMessages().get(bob.getMessages().size() - 2));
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
}
