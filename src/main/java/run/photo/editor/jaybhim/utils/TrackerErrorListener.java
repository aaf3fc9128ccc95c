/*
 * Volley error callback for Tracker requests; its body is empty, so a failed request leaves the
 * tracker unchanged.
 */
package run.photo.editor.jaybhim.utils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TrackerErrorListener implements Response.ErrorListener {
    final Tracker tracker;

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    TrackerErrorListener(Tracker tracker) {
        this.tracker = tracker;
    }
}
