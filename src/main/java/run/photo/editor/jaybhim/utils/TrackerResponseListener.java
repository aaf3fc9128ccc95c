/*
 * Volley success callback that stores a Tracker request's reply body on that tracker.
 */
package run.photo.editor.jaybhim.utils;

import com.android.volley.Response;

class TrackerResponseListener implements Response.Listener<String> {
    final Tracker tracker;

    @Override
    public void onResponse(String response) {
        // A later reply overwrites the earlier one, so the field holds only the latest body.
        this.tracker.response = response;
    }

    TrackerResponseListener(Tracker tracker) {
        this.tracker = tracker;
    }
}
