// Stand-in for Jetpack Compose's runtime: the type of the Composer.Empty marker under this name.
package runtime;

public interface EmptySlot {}
