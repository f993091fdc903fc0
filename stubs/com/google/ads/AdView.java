// Stand-in for the ad service's banner view, which this build does not have: it takes the
// request, keeps it, shows nothing and uses no network.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    private AdRequest request = null;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }

    /**
     * Only drops the stored request, while the real view also stops its ad loading.
     */
    public void destroy() {
        request = null;
    }
}
