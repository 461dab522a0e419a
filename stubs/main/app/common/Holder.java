// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the code uses: extends internal.Holder.
package app.common;

public class Holder extends internal.Holder {
}
