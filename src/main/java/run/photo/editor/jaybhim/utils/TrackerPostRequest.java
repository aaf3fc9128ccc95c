/*
 * Volley string request that posts a form-encoded body naming a source package and this app's
 * package. Tracker supplies the method, URL, success and error listeners, and the source package
 * at construction.
 */
package run.photo.editor.jaybhim.utils;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class TrackerPostRequest extends StringRequest {
    final Tracker tracker;

    final String packageName;

    @Override
    protected Map<String, String> getParams() {
        // Volley form-encodes this map into the request body, so its keys become the field names
        // the server receives.
        HashMap<String, String> params = new HashMap<>();
        params.put ("from_package_name", this.packageName);
        params.put ("to_package_name", "run.photo.editor.jaybhim");
        return params;
    }

    @Override
    public String getBodyContentType() {
        // Declares the same URL-encoded form that Volley uses to encode getParams, so the server
        // can parse the fields.
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    TrackerPostRequest(Tracker tracker, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String from_package_name) {

        super(method, url, listener, errorListener);
        this.tracker = tracker;
        this.packageName = from_package_name;
    }
}
