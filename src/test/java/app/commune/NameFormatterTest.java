package app.commune;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The name a neighbour registers under: first names capitalised part by part, last name in capitals. */
public class NameFormatterTest {
    @Test
    public void namesAreTidiedAsNeighboursWillSeeThem() {
        assertEquals("Ana MARTIN", NameFormatter.formatName("  ana ", " martin "));
        assertEquals("Jean-Pierre D'Arc DE LA TOUR", NameFormatter.formatName("JEAN-PIERRE   d'arc", "de  la tour"));
        // A blank first name leaves only the last name, without a separator.
        assertEquals("MARTIN", NameFormatter.formatName("   ", "Martin"));
    }
}
