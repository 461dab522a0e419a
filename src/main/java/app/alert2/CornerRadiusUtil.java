/*
 * Returns true only when RadiusPacking.cornerValue of topStart equals both cornerValue and
 * cornerUnit of every corner, including topStart's own cornerUnit. The && chain stops at the first
 * mismatch, and a null radii throws on the first field read.
 */
package app.alert2;

import geometry.CornerRadii;
import geometry.RadiusPacking;

public abstract class CornerRadiusUtil {
    public static final boolean isUniformRadius(CornerRadii radii) {
        return RadiusPacking.cornerValue(radii.topStart) == RadiusPacking.cornerUnit(radii.topStart) && RadiusPacking.cornerValue(radii.topStart) == RadiusPacking.cornerValue(radii.topEnd) && RadiusPacking.cornerValue(radii.topStart) == RadiusPacking.cornerUnit(radii.topEnd) && RadiusPacking.cornerValue(radii.topStart) == RadiusPacking.cornerValue(radii.bottomEnd) && RadiusPacking.cornerValue(radii.topStart) == RadiusPacking.cornerUnit(radii.bottomEnd) && RadiusPacking.cornerValue(radii.topStart) == RadiusPacking.cornerValue(radii.bottomStart) && RadiusPacking.cornerValue(radii.topStart) == RadiusPacking.cornerUnit(radii.bottomStart);
    }
}
