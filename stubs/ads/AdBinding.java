// Stand-in for the ads SDK's AdBinding interface (no members are used).
package ads;

public interface AdBinding {
}
