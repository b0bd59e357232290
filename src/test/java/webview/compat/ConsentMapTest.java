/*
 * A MultiTypeHolder built with kind 26 keeps a consent source for each consent type. Its toString
 * writes the map as a flag string, and fromFlagString parses such a string back into a map.
 */
package webview.compat;

import static org.junit.Assert.assertEquals;

import measurement.ConsentType;

import org.junit.Test;

/** The measurement consent map held by MultiTypeHolder kind 26. */
public class ConsentMapTest {

    @Test
    public void consentSourcesSetByLevelSurviveTheFlagStringRoundTrip() {
        MultiTypeHolder consent = new MultiTypeHolder(26);
        // One type is set below zero, one at zero and one above zero, so each range of level is
        // covered once.
        consent.setSourceForLevel(ConsentType.AD_STORAGE, -30);
        consent.setSourceForLevel(ConsentType.ANALYTICS_STORAGE, 0);
        consent.setSourceForLevel(ConsentType.AD_USER_DATA, 30);

        String flags = consent.toString();

        assertEquals("17540", flags);
        // Parsing the string and writing it out again must give back the identical string.
        assertEquals(flags, MultiTypeHolder.fromFlagString(flags).toString());
    }

    @Test
    public void unknownCodesFallBackToUnsetAndBadStringsGiveAnEmptyMap() {
        // Inputs with unrecognised characters or codes are normalised to a fixed flag string
        // rather than causing an error.
        assertEquals("13000", MultiTypeHolder.fromFlagString("13x9?").toString());
        assertEquals("10000", MultiTypeHolder.fromFlagString("07777").toString());
    }
}
