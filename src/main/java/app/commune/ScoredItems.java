/*
 * Plain holder of a double score and a list. Without an equals override, instances compare by
 * reference.
 */
package app.commune;

import java.util.List;

public final class ScoredItems {
    public final double score;
    public final List items;

    public ScoredItems(double score, List items) {
        this.score = score;
        this.items = items;
    }
}
