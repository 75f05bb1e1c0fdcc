/*
 * Builds a full-screen picker, entirely in code, that assigns one of twelve actions to a gesture
 * chosen by an integer intent extra. onCreate reads the stored action index for that gesture from
 * ActionSettings and lays out the views. These include a fading ViewPager of action icons over a
 * tinted circle, page dots, title and description text, arrows, Back and Apply. It then starts the
 * pager at the stored index. Every page selection refreshes the text and circle color, records
 * currentPosition and writes the index under the gesture's preference key. Apply writes
 * currentPosition again and closes the screen.
 */
package com.elrador.activites;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvofen.onebutton.R;

import java.util.ArrayList;

import config.ActionSettings;
import me.relex.circleindicator.CircleIndicator;
import util.PrefUtils;
import widget.FadeViewPager;

public class MainActivity extends AppCompatActivity {

    /**
     * Intent extra key for the gesture mode. Modes 1 to 5 are handled by every switch below. An
     * unmatched mode leaves initialPosition at 0, shows "Single-Tap" and never writes a
     * preference.
     */
    public String styleExtraKey = "ACTION_STYLE";

    /**
     * Mode mapping, as used by the switches: 1 single tap, 2 swipe left to right, 3 swipe bottom
     * to top, 4 long press, 5 swipe right to left.
     */
    public int actionMode;

    public TextView titleView;
    /**
     * Index into actions of the page last shown. The Apply handler writes this value.
     */
    public int currentPosition = 0;
    /**
     * Stored index for the current gesture. It must lie in 0..11, because it is passed straight to
     * actions.get at the end of onCreate.
     */
    public int initialPosition;
    /**
     * Every size and margin below is a fraction of this width, so the layout scales with screen
     * width. For example, 1080 px gives a 291 px circle.
     */
    public int screenWidth;
    public CardView circleCard;
    public ImageView circleIcon;
    /**
     * Used only to size the root frame and background image.
     */
    public int screenHeight;
    public ActionSettings settings;
    public TextView descriptionView;

    /**
     * One selectable action. The circle and overlay are tinted with its color, the pager page
     * shows its icon, and its title and description fill the two text views.
     */
    public class ActionItem
    {
        public int color;
        public int iconRes;

        public String title;
        public String description;

        public ActionItem(int color, int iconRes, String title, String description)
        {
            this.color = color;
            this.iconRes = iconRes;

            this.title = title;
            this.description = description;
        }
    }

    /**
     * List order is the value persisted per gesture, with index 0 being "Nothing". Reordering or
     * inserting entries changes what already stored integers mean.
     */
    public ArrayList<ActionItem> actions = new ArrayList<>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Window flags are added before setContentView so the layout is inflated into a
        // full-screen window with a black navigation bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.BLACK);
        setContentView(R.layout.activity_main2);

        // Must exist before the switch below, which reads the stored action for the gesture.
        settings  = new ActionSettings(this);

        // A missing extra falls back to mode 1, single tap.
        actionMode = getIntent().getIntExtra(styleExtraKey, 1);



        switch (actionMode)
        {
            case 1:
                initialPosition = settings.getSingleTapAction();
                break;

            case 2:
                initialPosition = settings.getSwipeLeftToRightAction();
                break;

            case 3:
                initialPosition = settings.getSwipeBottomToTopAction();
                break;

            case 4:
                initialPosition = settings.getLongPressAction();
                break;

            case 5:
                initialPosition = settings.getSwipeRightToLeftAction();
                break;
        }



        // Every view in this screen is added to one full-screen FrameLayout inside layoutRoot.
        FrameLayout layoutRoot = findViewById(R.id.layoutRoot);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        frameLayout.setLayoutParams(frameLayoutParams);
        frameLayoutParams.gravity = Gravity.CENTER;
        layoutRoot.addView(frameLayout);

        // background image
        ImageView imageViewBackground = new ImageView(this);
        FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        imageViewParams.gravity = Gravity.CENTER;
        imageViewBackground.setLayoutParams(imageViewParams);
        imageViewBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewBackground.setImageDrawable(getResources().getDrawable(R.drawable.bg));
        frameLayout.addView(imageViewBackground);

        // purple circle
        circleCard = new CardView(this, null);
        // The square side is 0.27 of the width and the radius is 0.135, which is half the side, so
        // the card draws as a circle. At 1080 px the side is 291 and the radius is 145 after the
        // int casts.
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.27), (int) (screenWidth * 0.27));
        cardParams.gravity = Gravity.CENTER;
        // The circle, the overlay and the pager share this 0.28 top margin, so their centers line
        // up and the icon sits over the circle.
        cardParams.topMargin = (int) (screenWidth * 0.280);
        circleCard.setLayoutParams(cardParams);
        circleCard.setCardBackgroundColor(Color.parseColor("#695bec"));
        circleCard.setRadius((int) (screenWidth * 0.135));
        // View elevation sets the z order against the other children, while card elevation 0
        // removes the card's own shadow.
        circleCard.setElevation(70);
        circleCard.setCardElevation(0);

        frameLayout.addView(circleCard);


        // tinted overlay image above the circle
        circleIcon = new ImageView(this);
        // The overlay is wider than the circle (0.5 of the width) and is recolored through
        // setColorFilter on each selection.
        FrameLayout.LayoutParams circleIconParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.5), (int) (screenWidth * 0.5));
        circleIconParams.gravity = Gravity.CENTER;
        circleIconParams.topMargin = (int) (screenWidth * 0.280);
        circleIcon.setLayoutParams(circleIconParams);
        frameLayout.addView(circleIcon);


        circleIcon.setImageResource(R.drawable.color_over);

        actions.add(new ActionItem(Color.parseColor("#e42931"), R.drawable.ab_nothing, "Nothing", "No action for this gesture."));
        actions.add(new ActionItem(Color.parseColor("#16a637"), R.drawable.ab_home, "Home", "Action to go home."));
        actions.add(new ActionItem(Color.parseColor("#f5c023"), R.drawable.ab_back, "Back", "Action to go back."));
        actions.add(new ActionItem(Color.parseColor("#f76f1f"), R.drawable.ab_screenshot, "Screenshot", "Take a picture of what appears on your screen."));
        actions.add(new ActionItem(Color.parseColor("#e42931"), R.drawable.ab_power, "Power Menu", "Open the long-press menu for power."));
        actions.add(new ActionItem(Color.parseColor("#00e4ff"), R.drawable.ab_app_switcher, "Recents Screen", "Lists recently accessed activities and tasks."));
        actions.add(new ActionItem(Color.parseColor("#f5c023"), R.drawable.ab_lockscreen, "Lock Screen", "Turn Screen off."));
        actions.add(new ActionItem(Color.parseColor("#f76f1f"), R.drawable.ab_quick_setting, "Quick Settings", "Action to open the quick settings."));
        actions.add(new ActionItem(Color.parseColor("#e42931"), R.drawable.ab_notifications, "Show Notifications", "Action to open the notifications."));
        actions.add(new ActionItem(Color.parseColor("#16a637"), R.drawable.ab_all_apps, "Show All Apps", "Action to show Launcher's all apps."));
        actions.add(new ActionItem(Color.parseColor("#0083de"), R.drawable.ab_flashlight, "Flashlight", "Turn on extra light when you need it."));
        actions.add(new ActionItem(Color.parseColor("#de008d"), R.drawable.ab_camera, "Camera", "Open the Camera app to capture a moment."));

        FadeViewPager viewPager = new FadeViewPager(this);
        // The pager is as wide as the screen and 0.8 of the width tall, so swiping anywhere across
        // it changes the page.
        FrameLayout.LayoutParams viewPagerParams = new FrameLayout.LayoutParams(screenWidth, (int) (screenWidth * 0.8));
        viewPagerParams.gravity = Gravity.CENTER;
        viewPagerParams.topMargin = (int) (screenWidth * 0.280);
        viewPager.setLayoutParams(viewPagerParams);
        frameLayout.addView(viewPager);

        // Set adapter for the ViewPager
        ActionPagerAdapter adapter = new ActionPagerAdapter(this);
        viewPager.setAdapter(adapter);

        viewPager.setAnimationEnabled(true);
        viewPager.setFadeEnabled(true);
        viewPager.setFadeFactor(0.3f);
        // This runs before the page change listener is attached, so the listener is not called for
        // the start page. That is why the text and colors are set by hand at the end of onCreate.
        viewPager.setCurrentItem(initialPosition, true);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                titleView.setText(actions.get(position).title);
                descriptionView.setText(actions.get(position).description);
                circleCard.setCardBackgroundColor(actions.get(position).color);
                circleIcon.setColorFilter(actions.get(position).color);
                // currentPosition follows the page the user moves to; the start page sets it at
                // the end of onCreate.
                currentPosition = position;
                // Also reaches the CircleIndicator observer registered below, so the dots refresh.
                // Pages themselves are not rebuilt, because the adapter keeps PagerAdapter's
                // default item positions.
                adapter.notifyDataSetChanged();

                // the selection is stored immediately for the current gesture
                switch (actionMode)
                {
                    case 1:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_SINGLE_TAP", position);
                        break;

                    case 2:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_SWIPE_LEFT_TO_RIGHT", position);
                        break;

                    case 3:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_SWIPE_BOTTOM_TO_TOP", position);
                        break;

                    case 4:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_LONG_PRESS", position);
                        break;

                    case 5:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_RIGHT_TO_LEFT", position);
                        break;

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });




        CircleIndicator circlePageIndicator = new CircleIndicator(this);
        // The indicator is 0.05 of the width tall and centered 0.5 of the width below screen
        // center, which puts it under the pager icons.
        FrameLayout.LayoutParams circlePageIndicatorParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (screenWidth * 0.05));
        circlePageIndicatorParams.gravity = Gravity.CENTER;
        circlePageIndicatorParams.topMargin = (int) (screenWidth * 0.5);
        circlePageIndicator.setLayoutParams(circlePageIndicatorParams);
        frameLayout.addView(circlePageIndicator);
        circlePageIndicator.setViewPager(viewPager);
        // setViewPager binds the dots to the pager. This observer makes the notifyDataSetChanged
        // call in onPageSelected reach the dots.
        adapter.registerDataSetObserver(circlePageIndicator.getDataSetObserver());


        // gesture name text view
        TextView gestureTextView = new TextView(this);
        FrameLayout.LayoutParams gestureTextViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        gestureTextViewParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        gestureTextViewParams.topMargin = (int) (screenWidth * 0.035);
        gestureTextView.setLayoutParams(gestureTextViewParams);
        frameLayout.addView(gestureTextView);

        // The initial value is what an unmatched mode displays.
        String gestureName="Single-Tap";
        switch (actionMode)
        {
            case 1:
                gestureName = "Single-Tap";
                break;

            case 2:
                gestureName ="Swipe Left to Right";
                break;

            case 3:
                gestureName ="Swipe Bottom to Top";
                break;

            case 4:
                gestureName ="Long Press";
                break;

            case 5:
                gestureName ="Swipe Right to Left";
                break;
        }

        gestureTextView.setText(gestureName);
        gestureTextView.setTextColor(Color.parseColor("#ffffff"));
        gestureTextView.setTypeface(null, Typeface.BOLD);
        gestureTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);


        TextView backTextView = new TextView(this);
        FrameLayout.LayoutParams backTextViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        backTextViewParams.gravity = Gravity.TOP | Gravity.LEFT;
        backTextViewParams.topMargin = (int) (screenWidth * 0.035);
        backTextViewParams.leftMargin = (int) (screenWidth * 0.080);
        backTextView.setLayoutParams(backTextViewParams);
        frameLayout.addView(backTextView);
        backTextView.setText("Back");
        backTextView.setTextColor(Color.parseColor("#007aff"));
        backTextView.setTypeface(null, Typeface.NORMAL);
        backTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        // Closes without writing anything here. Selections already stored by onPageSelected stay
        // stored.
        backTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.finish();
            }
        });

        // back arrow icon
        ImageView backImageView = new ImageView(this);
        FrameLayout.LayoutParams backImageViewParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.060), (int) (screenWidth * 0.060));
        backImageViewParams.gravity = Gravity.TOP | Gravity.LEFT;
        backImageViewParams.topMargin = (int) (screenWidth * 0.039);
        backImageViewParams.leftMargin = (int) (screenWidth * 0.010);
        backImageView.setLayoutParams(backImageViewParams);
        frameLayout.addView(backImageView);
        // A horizontal flip mirrors the arrow drawable so it points the other way.
        backImageView.setScaleX(-1);
        backImageView.setBackgroundResource(R.drawable.backtitle);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.finish();
            }
        });



        // Assigned as a field because onPageSelected updates it.
        titleView = new TextView(this);
        FrameLayout.LayoutParams titleViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        titleViewParams.gravity = Gravity.CENTER;
        titleViewParams.topMargin = (int) (screenWidth * 0.620);
        titleView.setLayoutParams(titleViewParams);
        frameLayout.addView(titleView);
        // This text is replaced at the end of onCreate by the title of the action at
        // initialPosition.
        titleView.setText("Flashlight");
        titleView.setTextColor(Color.parseColor("#ffffff"));
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);


        descriptionView = new TextView(this);
        FrameLayout.LayoutParams descriptionViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        descriptionViewParams.gravity = Gravity.CENTER;
        descriptionViewParams.topMargin = (int) (screenWidth * 0.70);
        descriptionView.setLayoutParams(descriptionViewParams);
        frameLayout.addView(descriptionView);
        descriptionView.setText("Turn on extra light when you need it.");
        // The 0x99 alpha makes the description about 60% opaque white.
        descriptionView.setTextColor(Color.parseColor("#99ffffff"));
        descriptionView.setTypeface(null, Typeface.NORMAL);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);


        ImageView nextImageView = new ImageView(this);
        FrameLayout.LayoutParams nextImageViewParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.080), (int) (screenWidth * 0.080));
        // Vertically centered, then pushed down 0.62 of the width, the same offset as the title.
        // The arrow therefore sits beside the title row.
        nextImageViewParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        nextImageViewParams.topMargin = (int) (screenWidth * 0.620);
        nextImageViewParams.rightMargin = (int) (screenWidth * 0.090);
        nextImageView.setLayoutParams(nextImageViewParams);
        frameLayout.addView(nextImageView);
        nextImageView.setAlpha(0.8f);
        nextImageView.setBackgroundResource(R.drawable.ab_next);



        ImageView previousImageView = new ImageView(this);
        FrameLayout.LayoutParams previousImageViewParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.080), (int) (screenWidth * 0.080));
        previousImageViewParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        previousImageViewParams.topMargin = (int) (screenWidth * 0.620);
        previousImageViewParams.leftMargin = (int) (screenWidth * 0.090);
        previousImageView.setLayoutParams(previousImageViewParams);
        frameLayout.addView(previousImageView);
        previousImageView.setAlpha(0.8f);
        // The same next drawable, mirrored, serves as the previous arrow.
        previousImageView.setScaleX(-1);
        previousImageView.setBackgroundResource(R.drawable.ab_next);


        nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound keeps the pager within 0..actions.size()-1. On the last page (index
                // 11) a tap does nothing.
                int nextItem = viewPager.getCurrentItem() + 1;
                if (nextItem < actions.size()) {
                    viewPager.setCurrentItem(nextItem, true);
                }
            }
        });

        previousImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first page previousItem is -1 and the tap is ignored.
                int previousItem = viewPager.getCurrentItem() - 1;
                if (previousItem > -1) {
                    viewPager.setCurrentItem(previousItem, true);
                }
            }
        });


        CardView cardView = new CardView(this, null);
        // The Apply button is 0.30 by 0.11 of the width, anchored to the bottom center with a
        // bottom margin of 0.08 of the width.
        FrameLayout.LayoutParams cardViewParams = new FrameLayout.LayoutParams((int) (screenWidth * 0.30), (int) (screenWidth * 0.11));
        cardViewParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        cardViewParams.bottomMargin = (int) (screenWidth * 0.080);
        cardView.setLayoutParams(cardViewParams);
        cardView.setCardBackgroundColor(Color.parseColor("#007aff"));
        cardView.setRadius((int) (screenWidth * 0.03));
        cardView.setElevation(70);
        cardView.setCardElevation(0);

        frameLayout.addView(cardView);

        // Create a TextView for the card text
        TextView cardTextView = new TextView(this);
        FrameLayout.LayoutParams cardTextViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        cardTextViewParams.gravity = Gravity.CENTER;
        cardTextView.setLayoutParams(cardTextViewParams);
        // CardView is a FrameLayout, so FrameLayout.LayoutParams with CENTER gravity centers the
        // label inside the card.
        cardView.addView(cardTextView);

        // Set the card text properties
        cardTextView.setText("Apply");
        cardTextView.setTextColor(Color.WHITE);
        cardTextView.setTypeface(null, Typeface.NORMAL);
        cardTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Adds the press-scale effect. The click listener set next still fires because the touch
        // listener returns false.
        buttonEffect(cardView);


        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Writes the same key as onPageSelected. If the user never changed page, this
                // stores initialPosition again.
                switch (actionMode)
                {
                    case 1:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_SINGLE_TAP", currentPosition);
                        break;

                    case 2:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_SWIPE_LEFT_TO_RIGHT", currentPosition);
                        break;

                    case 3:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_SWIPE_BOTTOM_TO_TOP", currentPosition);
                        break;

                    case 4:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_LONG_PRESS", currentPosition);
                        break;

                    case 5:
                        PrefUtils.putInt(settings.preferences, "HOME_BAR_RIGHT_TO_LEFT", currentPosition);
                        break;

                }


                // finish only schedules the close, so the log line after it still runs.
                MainActivity.this.finish();
                Log.d("cardApply", currentPosition+"");
            }
        });




        // Brings state and views in line with the start page, since the listener missed the
        // initial setCurrentItem.
        currentPosition = initialPosition;
        titleView.setText(actions.get(initialPosition).title);
        descriptionView.setText(actions.get(initialPosition).description);
        circleCard.setCardBackgroundColor(actions.get(initialPosition).color);
        circleIcon.setColorFilter(actions.get(initialPosition).color);

    }

    /**
     * Shrinks the view to 90% while pressed and restores it on release or cancel. Every path
     * returns false, so the view's own touch handling, including clicks, still runs. Other actions
     * such as ACTION_MOVE return early and skip invalidate.
     */
    public static void buttonEffect(final View button){
        button.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            button.setScaleX(0.9f);
                            button.setScaleY(0.9f);
                            break;
                        }
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL: {
                            button.setScaleX(1f);
                            button.setScaleY(1f);
                            break;
                        }
                        default:
                            return false;
                    }

                button.invalidate();
                return false;
            }
        });
    }



    /**
     * An inner class, so it reads the activity's actions list directly and creates one ImageView
     * per action.
     */
    public class ActionPagerAdapter extends PagerAdapter {

        public Context context;
        public ActionPagerAdapter(Context context) {
            this.context = context;
        }


        @Override
        public int getCount() {
            // The page count follows the actions list, which is filled before this adapter is
            // attached.
            return actions.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(context);
            // CENTER scale shows the icon at its own size without stretching it to the pager.
            page.setScaleType(ImageView.ScaleType.CENTER);
            page.setImageResource(actions.get(position).iconRes);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the ImageView returned by instantiateItem, so it can be cast and
            // removed directly.
            container.removeView((View) object);
        }


    }




}
