/*
 * Checks that two Commands are equal when their detail id and second number match, whatever their
 * description, and that a DTO round trip keeps the description as well.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class CommandTest {

    @Test
    public void equalityIgnoresDescriptionAndSurvivesDtoRoundTrip() {

        Command command = new Command(3, 1, "PUSH");
        Command back = new Command(command.toDto());

        assertEquals(command, back);
        assertEquals("PUSH", back.description);
        // A different description still compares equal, while changing the second number from 1 to
        // 0 breaks equality, and so does comparing with a String.
        assertEquals(command, new Command(3, 1, "other"));
        assertNotEquals(command, new Command(3, 0, "PUSH"));
        assertNotEquals(command, "PUSH");

    }

}
