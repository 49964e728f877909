// Stand-in for the ads SDK's ad handle: there is no ad view to destroy.
package ads;

public class AdHandler {
	public void destroy() {
	}
}
