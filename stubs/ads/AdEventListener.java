// Stand-in for the ads SDK's AdEventListener interface (no members are used).
package ads;

public interface AdEventListener {
}
