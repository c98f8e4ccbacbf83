// Stand-in for Apache HttpClient's UrlEncodedFormEntity (shrunk): the pairs as a URL-encoded form.
package a.a.a.c.a;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

public class a_2 extends UrlEncodedFormEntity {
	public a_2(List<? extends NameValuePair> pairs) throws UnsupportedEncodingException {
		super(pairs);
	}
}
