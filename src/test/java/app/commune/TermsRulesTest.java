package app.commune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The rule the terms banners rest on: what a member must accept, now or soon. */
public class TermsRulesTest {
    private static final Upcoming V14 = new Upcoming("1.4", "2027-03-01", null);

    @Test
    public void anOlderAcceptanceMustAcceptTheRequiredVersion() {
        assertEquals(new Accept("1.3"), TermsKt.resolveTerms("1.1", "1.3", null, "2027-01-01"));
        assertSame(TermsStatus.INSTANCE, TermsKt.resolveTerms("1.3", "1.3", null, "2027-01-01"));
        // Nothing is asked when the server requires no version.
        assertSame(TermsStatus.INSTANCE, TermsKt.resolveTerms(null, null, V14, "2027-01-01"));
    }

    @Test
    public void upcomingTermsAreAnnouncedThenRequiredOnTheirDate() {
        Upcoming known = new Upcoming("1.3", "2027-03-01", null);
        assertEquals(new AlertInfo(known, true), TermsKt.resolveTerms("1.2", "1.2", known, "2027-02-28"));
        assertEquals(new Accept("1.3"), TermsKt.resolveTerms("1.2", "1.2", known, "2027-03-01"));
        // A version this app does not know cannot be accepted from it.
        assertEquals(new AlertInfo(V14, false), TermsKt.resolveTerms("1.3", "1.3", V14, "2027-02-28"));
        assertEquals(new Accept(null), TermsKt.resolveTerms("1.3", "1.3", V14, "2027-03-01"));
    }
}
