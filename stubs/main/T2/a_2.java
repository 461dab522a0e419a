// Stand-in for Firebase components' Provider under the code's name: a thin alias of inject.Provider.
package T2;

public interface a_2 extends inject.Provider {
}
