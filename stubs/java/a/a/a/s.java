// Stand-in for Apache HttpClient's HttpResponse (shrunk): a() is the response entity.
package a.a.a;

import org.apache.http.HttpEntity;

public final class s {
	private final HttpEntity entity;

	public s(HttpEntity entity) {
		this.entity = entity;
	}

	public final HttpEntity a() {
		return entity;
	}
}
