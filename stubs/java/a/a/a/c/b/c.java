// Stand-in for Apache HttpClient's HttpEntityEnclosingRequestBase (shrunk): field a_4 is the entity.
package a.a.a.c.b;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

public abstract class c extends HttpEntityEnclosingRequestBase {
	public HttpEntity a_4;

	@Override
	public HttpEntity getEntity() {
		// Ignores whatever setEntity stores, unlike HttpClient, where getEntity returns that
		// entity.
		return a_4;
	}
}
