package widget;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose pages fade while they scroll: a page one whole page away from the centre is drawn at
 * the fade factor's opacity. Page changes are animated only while animation is enabled.
 */
public class FadeViewPager extends ViewPager {
    private boolean animationEnabled = true;
    private boolean fadeEnabled = false;
    private float fadeFactor = 1f;

    public FadeViewPager(Context context) {
        super(context);
        setPageTransformer(false, (page, position) -> {
            // Clamped to 1 so pages farther away stay at the factor's opacity. With a factor of
            // 0.4, a page half a page away is drawn at 0.7.
            float away = Math.min(1f, Math.abs(position));
            page.setAlpha(fadeEnabled ? 1f - away * (1f - fadeFactor) : 1f);
        });
    }

    public void setAnimationEnabled(boolean animationEnabled) {
        this.animationEnabled = animationEnabled;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    public void setFadeFactor(float fadeFactor) {
        this.fadeFactor = fadeFactor;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // While animation is off, every page change jumps, whatever the caller asked for.
        super.setCurrentItem(item, smoothScroll && animationEnabled);
    }
}
