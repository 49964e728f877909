// Stand-in for the ads SDK's AdCallback interface (no members are used).
package ads;

public interface AdCallback {
}
