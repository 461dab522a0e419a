package app.commune;

/** A neighbourhood as listed on the neighbourhood-watch site. */
public final class NeighborhoodEntry {
    public final Neighborhood neighborhood;

    public NeighborhoodEntry(Neighborhood neighborhood) {
        this.neighborhood = neighborhood;
    }
}
