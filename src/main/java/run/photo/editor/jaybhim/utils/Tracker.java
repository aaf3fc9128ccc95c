/*
 * Sends a form POST to a URL and keeps the reply in the public response field.
 */
package run.photo.editor.jaybhim.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public class Tracker {
    public String response;

    public void track(Context context, String url, String from_package_name) {
        // Builds a new Volley queue on each call; the reply arrives later through the listeners.
        Volley.newRequestQueue(context).add(new TrackerPostRequest(this, Request.Method.POST, url, new TrackerResponseListener(this), new TrackerErrorListener(this), from_package_name));
    }
}
