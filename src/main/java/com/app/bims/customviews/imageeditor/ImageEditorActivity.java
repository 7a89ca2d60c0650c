/*
 * Hosts an image editor: it loads a picture from the "imagePath" extra into imgMain, then lets the
 * user lay shapes and text over it as Photograph views inside the parent frame, move, rotate and
 * scale them by touch, rotate the whole picture, and save a screenshot of the result. Control
 * starts in onCreate, but init() only runs once Glide reports the picture ready, so the Slate
 * surface can take imgMain's measured size. Shape buttons and the text dialog each build a Bitmap
 * and pass it to addBitmapToParent. Touches on grandParent go through onTouch, which tracks
 * pointers in ptrMap, hands them to the down/up/move handlers and then redraws the Slate. Saving
 * sets the result path back on the launching intent.
 */
package com.app.bims.customviews.imageeditor;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.customviews.imageeditor.colorpicker.ColorPickerDialog;
import com.app.bims.customviews.imageeditor.moveimage.Photograph;
import com.app.bims.customviews.imageeditor.moveimage.Slate;
import com.app.bims.customviews.imageeditor.moveimage.TouchPoint;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.OnDialogClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.Hashtable;

public class ImageEditorActivity extends Activity implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {
    private static final String TAG = ImageEditorActivity.class.getSimpleName();
    public static boolean disableFlag = false;

    /**
     * Width and height in pixels of each generated shape bitmap; the shape geometry below is
     * expressed in quarters and halves of it.
     */
    private static final int BITMAP_DIMEN = 400;
    private static final Bitmap.Config config = Bitmap.Config.ARGB_8888;
    private static final int STROKE_WIDTH = 6;
    private static final int DIALOG_CODE_DELETE = 111;
    private static final int REQUEST_CODE_TEXT_ACTIVITY = 3000;
    public static final int REQUEST_CODE_EDIT = 5000;
    private static final int BITMAP_DIMEN_MAIN = 400;
    /**
     * Current rotation, in degrees, applied to both imgMain and the overlay frame; any non-zero
     * value counts as an unsaved edit on back or save.
     */
    private int rotateAngle;
    private Context mContext = null;
    private String imagePath;
    final int PICTURE_ADD_DURATION = 500;
    private final int SCRUB_FACTOR = 2;
    FrameLayout parent;
    Slate drawingSurface;
    RelativeLayout relativeBottomBar = null, relMainContainer;
    ImageView imgDelete = null;
    RelativeLayout grandParent;
    ImageView imgMain;

    /**
     * Active touch points keyed by MotionEvent pointer id; entries stay after the finger lifts but
     * are marked invalid, and the whole map is passed to the Slate after every event.
     */
    Hashtable<Integer, TouchPoint> ptrMap = new Hashtable<>();
    /**
     * Incremented before each overlay is added, so the first overlay gets tag 1; the parent frame
     * is tagged tagCount - 1 (that is, -1) in init, so its tag never equals an overlay's.
     */
    private int tagCount = 0;
    /**
     * False while a newly added overlay fades in; onTouch ignores all events until the animation
     * ends.
     */
    boolean isInteractive = true;
    private Uri CONTENT_URI = null;
    private ArrayList<ClsView> imgPathList;
    private TextView txtHelp;
    /**
     * Child index under the most recent touch; the delete confirmation removes the child at this
     * index.
     */
    private int touchPosition = 0;
    private TextView txtColorPicker;
    /**
     * Shared settings for the next item added: the colour chosen in the picker (white by default)
     * is used for shapes and text, and text mode also stores the text, size and bitmap here.
     */
    public ClsView clsDefaultView = new ClsView();
    private ImageButton rotate1, rotate2;
    private View relColorPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(ApplicationBIMS.getSelectedTheme());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);
        imgPathList = new ArrayList<>();
        clsDefaultView = new ClsView();
        clsDefaultView.setFontColor(Color.WHITE);
        findAllViews();
        // Without an image path there is nothing to edit, so the activity closes at once.
        if (getIntent().hasExtra("imagePath")) {
            imagePath = getIntent().getStringExtra("imagePath");
            setContainerViewBackground(imagePath);
        } else {
            finish();
        }
    }

    /**
     * Only the rotate buttons get their listeners here; every other control is wired in init(),
     * which waits for the image to finish loading.
     */
    private void findAllViews() {
        relativeBottomBar = findViewById(R.id.relativeBottomBar);
        imgDelete = findViewById(R.id.imgDelete);
        relMainContainer = findViewById(R.id.relMainContainer);
        parent = findViewById(R.id.frmParent);
        grandParent = findViewById(R.id.frmGrandParent);
        imgMain = findViewById(R.id.imgMain);
        txtHelp = findViewById(R.id.txtHelp);
        rotate1 = findViewById(R.id.rotate1);
        rotate1.setOnClickListener(this);
        rotate2 = findViewById(R.id.rotate2);
        rotate2.setOnClickListener(this);
    }

    /**
     * Runs from Glide's onResourceReady, after imgMain has a size, so the Slate gets the same
     * width and height as the shown image. If the load fails this never runs and only the rotate
     * buttons respond.
     */
    private void init() {
        mContext = this;
        txtHelp.setOnClickListener(this);
        ImageView imgCancel = findViewById(R.id.imgCancel);
        imgCancel.setVisibility(View.VISIBLE);
        imgCancel.setOnClickListener(this);
        imgDelete.setOnClickListener(this);
        ImageView imgSave = findViewById(R.id.imgSave);
        imgSave.setVisibility(View.VISIBLE);
        imgSave.setOnClickListener(this);

        parent.setTag(tagCount - 1);
        drawingSurface = new Slate(this);
        drawingSurface.setLayoutParams(new RelativeLayout.LayoutParams(imgMain.getWidth(), imgMain.getHeight()));
        grandParent.setOnTouchListener(this);
        grandParent.addView(drawingSurface);
        findViewById(R.id.circle).setOnClickListener(this);
        findViewById(R.id.rectangle).setOnClickListener(this);
        findViewById(R.id.text_).setOnClickListener(this);
        findViewById(R.id.triangle).setOnClickListener(this);
        findViewById(R.id.arrow).setOnClickListener(this);
        txtColorPicker = findViewById(R.id.txtColorPicker);
        relColorPicker = findViewById(R.id.relColorPicker);
        relColorPicker.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Prompts only when there is something to keep: at least one overlay or a non-zero
        // rotation. Otherwise back behaves normally.
        if ((parent != null && parent.getChildCount() > 0) || rotateAngle != 0) {
            // The handler goes into Utility's shared static slot before the dialog opens, and each
            // branch clears it once used.
            Utility.dialogClick = new OnDialogClick() {
                @Override
                public void onDialogPositiveClick(int identifier) {
                    try {
                        Utility.dialogClick = null;
                        // Hides the delete icon so it does not appear in the screenshot taken by
                        // getSaveImagePath.
                        setSaveViewVisibility(false);
                        String path = getSaveImagePath();
                        finishActivity(path);
                    } catch (Exception e) {
                        Utility.logError(e);
                    }
                }

                @Override
                public void onDialogNegativeClick(int identifier) {
                    finish();
                    Utility.dialogClick = null;
                }
            };
            Utility.openAlertDialog(ImageEditorActivity.this, "Do you want to Save your Creation?", 0, false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rotate2:
                rotateImage(false);
                break;
            case R.id.relColorPicker:
                openColorPicker();
                break;
            case R.id.txtHelp:
                showHelpDialog();
                break;
            case R.id.imgCancel:
                finish();
                break;
            case R.id.rotate1:
                rotateImage(true);
                break;
            case R.id.imgSave:
                // Same test as on back: with no overlays and no rotation the activity just closes
                // without a result.
                if ((parent != null && parent.getChildCount() > 0) || rotateAngle != 0) {
                    String path = getSaveImagePath();
                    finishActivity(path);
                } else {
                    finish();
                }
                break;
            case R.id.imgDelete:
                Utility.dialogClick = new OnDialogClick() {
                    @Override
                    public void onDialogPositiveClick(int identifier) {
                        Utility.dialogClick = null;
                        try {
                            deletePhotographView(touchPosition);
                        } catch (Exception e) {
                            Utility.logError(e);
                        }
                    }

                    @Override
                    public void onDialogNegativeClick(int identifier) {
                        Utility.dialogClick = null;
                    }
                };
                Utility.openAlertDialog(this, getString(R.string.delete_confirm), 0, false);
                break;
            case R.id.circle: {
                Bitmap bitmap = getCircleBitmap();
                addBitmapToParent(bitmap);
                break;
            }
            case R.id.rectangle: {
                Bitmap bitmap = getRectangleBitmap();
                addBitmapToParent(bitmap);
                break;
            }
            case R.id.triangle: {
                Bitmap bitmap = getTriangleBitmap();
                addBitmapToParent(bitmap);
                break;
            }
            case R.id.arrow: {
                Bitmap bitmap = getArrowBitmap();
                addBitmapToParent(bitmap);
                break;
            }
            case R.id.text_:
                callTextActivity();
                break;
        }
    }

    /**
     * Steps the angle by 90 degrees: clockwise subtracts and the other way adds. Reaching plus or
     * minus 360 resets rather than continuing, so from 0 four clockwise taps give -90, -180, -270,
     * -360 and the fifth gives -90, while an anticlockwise tap at -360 gives 90.
     */
    private void rotateImage(boolean clockwise) {
        if (rotateAngle == 360 || rotateAngle == -360) {
            if (clockwise) {
                rotateAngle = -90;
            } else {
                rotateAngle = 90;
            }
        } else if (clockwise) {
            rotateAngle = rotateAngle - 90;
        } else {
            rotateAngle = rotateAngle + 90;
        }
        rotateView(imgMain, rotateAngle);
        rotateView(parent, rotateAngle);
    }

    /**
     * Animates rotation from 0 to the target with zero duration, so the view jumps straight to the
     * absolute angle; the image and the overlay frame stay aligned because both get the same
     * value.
     */
    private void rotateView(View v, int angle) {
        ObjectAnimator imageViewObjectAnimator = ObjectAnimator.ofFloat(v,
                "rotation", new float[]{0, angle});
        imageViewObjectAnimator.setDuration(0);
        imageViewObjectAnimator.start();
    }

    private void showHelpDialog() {
        openAlertDialog(this, getString(R.string.help_dialog), 0, true);
    }

    /**
     * Opens a help alert dialog with the given message. A cancel button is
     * added unless isSingleButton is set.
     */
    public synchronized static void openAlertDialog(Context context, String message, int iconId, boolean isSingleButton) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message);
            builder.setTitle(context.getString(R.string.help));
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            if (!isSingleButton) {
                builder.setNegativeButton(context.getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

            }
            builder.show();
        } catch (Exception e) {
            Utility.logError(e);
        }
    }

    private void finishActivity(String path) {
        getIntent().putExtra("imagePath", path);
        // Reports capture_image_again as true only when the caller passed fromCamera set to true;
        // a missing extra or false gives false.
        if (getIntent().hasExtra("fromCamera") && getIntent().getExtras().getBoolean("fromCamera", false)) {
            getIntent().putExtra("capture_image_again", true);
        } else {
            getIntent().putExtra("capture_image_again", false);
        }
        // The incoming intent is reused as the result, so the caller gets back its own extras plus
        // the new path.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    /**
     * Picking a colour updates only the shared default and the swatch, so it affects items added
     * afterwards, not overlays already on screen.
     */
    private void openColorPicker() {
        ColorPickerDialog dialog = new ColorPickerDialog(this, Color.WHITE,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        clsDefaultView.setFontColor(color);
                        txtColorPicker.setBackgroundColor(color);
                    }
                },
                new ColorPickerDialog.OnColorDeSelectedListener() {
                    @Override
                    public void onDeColorSelected() {

                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void setSaveViewVisibility(boolean isVisible) {
        if (isVisible) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
        }
    }

    private void removePhotographViews() {
        if ((parent != null && parent.getChildCount() > 0) || rotateAngle != 0) {
            parent.removeAllViews();
            imgPathList.clear();
            tagCount = 0;
        }
    }

    private void setDeleteVisibility() {
        imgDelete.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the colour picker and delete icon first so they are left out of the grandParent
     * screenshot; the timestamp in the file name keeps repeated saves from sharing a name. Returns
     * whatever path EditorUtility.saveImage gives back.
     */
    private String getSaveImagePath() {
        relColorPicker.setVisibility(View.GONE);
        imgDelete.setVisibility(View.GONE);
        String fName = "EDITED_IMAGE" + System.currentTimeMillis() + ".jpg";
        Bitmap b = EditorUtility.getScreenshotBmp(grandParent);
        return EditorUtility.saveImage(b, fName);
    }

    private void callTextActivity() {
        showAddTextDialog();
    }

    public void showAddTextDialog() {
        final AlertDialog.Builder addServiceBuilder = new AlertDialog.Builder(this);
        View addPaymentView = getLayoutInflater().inflate(R.layout.dialog_order_form_save_service, null);
        addServiceBuilder.setView(addPaymentView);
        TextView txtTitle = addPaymentView.findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.enter_text);
        final AlertDialog dialog = addServiceBuilder.create();
        final EditText edtText = addPaymentView.findViewById(R.id.edtAddServiceName);
        addPaymentView.findViewById(R.id.edtAddServicePrice).setVisibility(View.GONE);
        final Button btnSave = addPaymentView.findViewById(R.id.btnAddServiceSave);
        edtText.setHint(R.string.text);
        btnSave.setText(R.string.enter_text);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = edtText.getText().toString().trim();
                // Text is trimmed first, so input that is only spaces counts as empty and shows
                // the prompt instead of adding anything.
                if (s.length() > 0) {
                    clsDefaultView.setIsFrom(2);
                    clsDefaultView.setUserText(s);
                    // An int colour of 0 is fully transparent in ARGB, so a stored 0 is replaced
                    // by a fixed visible default before the text is drawn.
                    if (clsDefaultView.getFontColor() == 0) {
                        clsDefaultView.setFontColor(-723724);
                    }
                    // Longer strings get a smaller font; see getTextSize.
                    clsDefaultView.setFontSize(getTextSize(s.length()));
                    Bitmap b = EditorUtility.textAsBitmap(clsDefaultView);
                    clsDefaultView.setImgBitmap(b);
                    addBitmapToParent(b);
                } else {
                    Utility.openAlertDialog(ImageEditorActivity.this,
                            getString(R.string.enter_text), 0, true);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void setContainerViewBackground(String path) {
        Glide.with(ImageEditorActivity.this)
                .load(path)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        init();
                        return false;
                    }
                })
                .into(imgMain);
    }

    /**
     * Adds one overlay: it records the shared ClsView, fades in a new Photograph and blocks
     * touches until the fade ends. A null bitmap still adds the ClsView to imgPathList but adds no
     * view.
     */
    public void addBitmapToParent(Bitmap bitmap) {
        ClsView clsView = clsDefaultView;
        imgPathList.add(clsView);
        Bitmap scaled;
        if (bitmap != null) {
            isInteractive = false;
            Animation animation = new AlphaAnimation(0, 1);
            animation.setDuration(PICTURE_ADD_DURATION);
            animation.setAnimationListener(this);
            DisplayMetrics dm = EditorUtility.getDeviceHeightWidthMatrix((Activity) mContext);
            // Half the screen width is passed to the Photograph, and the image is shrunk only when
            // the bitmap is wider than the screen.
            int width = dm.widthPixels / 2;
            if (dm.widthPixels < bitmap.getWidth()) {
                // Example: a 1080-pixel screen and a 1200x300 bitmap give width 540, newWidth 270
                // and w = 1080 / 270 = 4, so the scaled copy is 270x75. The 400-pixel shapes are
                // scaled only on screens narrower than 400 pixels.
                int newWidth = width / 2;
                int w = dm.widthPixels / newWidth;
                scaled = EditorUtility.getResizedBitmap(bitmap,
                        newWidth, (bitmap.getHeight() / w));
            } else {
                scaled = bitmap;
            }
            Photograph pg = new Photograph(this, bitmap, scaled, 0, width, STROKE_WIDTH, false);
            // In edit mode the old view at its stored position is removed and its list slot is
            // replaced with an empty ClsView before the new overlay is added.
            if (clsView.isFromEditMode()) {
                clsView.setIsFromEditMode(false);
                parent.removeViewAt(clsView.getViewPosition());
                imgPathList.set(clsView.getViewPosition(), new ClsView());
            }
            // The pre-increment gives each new overlay the next tag, which the touch handlers
            // later use with findViewWithTag to find it.
            clsView.setViewPosition(++tagCount);
            pg.setTag(clsView.getViewPosition());
            parent.addView(pg);
            pg.startAnimation(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        isInteractive = true;
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationStart(Animation arg0) {
        isInteractive = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isInteractive) {
            int action = event.getAction();
            int noOfPointers = event.getPointerCount();
            int actionPartial = action & MotionEvent.ACTION_MASK;
            // Map pointer down/up onto plain down/up
            if (actionPartial < MotionEvent.ACTION_HOVER_MOVE && actionPartial > MotionEvent.ACTION_OUTSIDE) {
                actionPartial -= 5;
            }
            int ptrIndex;
            // The pointer index packed into the action is read only when more than one pointer is
            // down; with one finger it is index 0.
            if (noOfPointers > 1)
                ptrIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >>> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            else
                ptrIndex = 0;
            int ptrID = event.getPointerId(ptrIndex);
            touchPosition = getClickedPosition((int) event.getX(ptrIndex), (int) event.getY(ptrIndex));
            // Highlights only the child under the current touch and clears the rest, refreshing
            // only those whose state changed. Each child is cast to Photograph, which holds
            // because only Photographs are added to parent.
            for (int i = 0; i < parent.getChildCount(); i++) {
                Photograph pgh = (Photograph) parent.getChildAt(i);
                if (touchPosition == i && !pgh.isHighlighted) {
                    pgh.isHighlighted = true;
                    pgh.refresh();
                }
                if (touchPosition != i && pgh.isHighlighted) {
                    pgh.isHighlighted = false;
                    pgh.refresh();
                }
            }
            switch (actionPartial) {
                case MotionEvent.ACTION_DOWN:
                    handleActionDown(ptrIndex, ptrID, event);
                    break;
                case MotionEvent.ACTION_UP:
                    handleActionUp(ptrIndex, ptrID, event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    handleActionMove(noOfPointers, event);
                    break;
            }
            drawingSurface.update(ptrMap);
        }
        return true;
    }

    /**
     * Hit-tests from the topmost overlay down. Every down creates a map entry, but it is valid
     * only when a Photograph was hit, so moves on empty space are ignored. The Photograph also
     * gets its own contact point, which decides between dragging and pinch handling.
     */
    private void handleActionDown(int ptrIndex, int ptrID, MotionEvent event) {
        int x = (int) event.getX(ptrIndex);
        int y = (int) event.getY(ptrIndex);
        View view = getTouchedView(x, y);

        TouchPoint touchPoint = new TouchPoint(x, y, ptrID, ptrIndex, view.getTag());

        touchPoint.setValidity(false);
        touchPoint.isDown = true;

        if (view instanceof Photograph) {
            Photograph pg = (Photograph) view;
            pg.addTouchPoint(new TouchPoint(x, y, ptrID, ptrIndex, null));
            pg.isHighQuality = true;
            pg.isHighlighted = true;
            if (pg.getCountPointsOfContact() == 3) {
                pg.isMarked = false;
                pg.isLocked = false;
            }
            // Bringing the touched overlay to the front changes child order, so indices from
            // getClickedPosition refer to the new order afterwards.
            view.bringToFront();
            parent.invalidate();
            touchPoint.extra = view.getTag();
            touchPoint.setValidity(true);
        }
        ptrMap.put(ptrID, touchPoint);
    }

    private void handleActionUp(int ptrIndex, int ptrId, MotionEvent event) {
        // Unknown pointers are ignored. A known pointer stays in the map but is marked invalid and
        // up, so later move events skip it.
        TouchPoint touchPoint = ptrMap.get(ptrId);
        if (touchPoint == null) {
            return;
        }
        if (touchPoint.isValid()) {
            Photograph pg = (Photograph) parent.findViewWithTag(touchPoint.extra);
            if (null != pg) {
                pg.removeTouchPoint(ptrId);
                pg.isHighQuality = false;
                pg.isHighlighted = true;
            }
        }
        touchPoint.setValidity(false);
        touchPoint.isDown = false;
        ptrMap.put(ptrId, touchPoint);
    }

    /**
     * Each pointer is compared with its last stored position. A change of under 3 pixels on both
     * axes is not applied, and because the stored position is updated anyway, such small steps are
     * dropped rather than added up.
     */
    private void handleActionMove(int noOfPointers, MotionEvent event) {
        for (int ptrIndex = 0; ptrIndex < noOfPointers; ptrIndex++) {
            int ptrId = event.getPointerId(ptrIndex);
            int x = (int) event.getX(ptrIndex);
            int y = (int) event.getY(ptrIndex);
            TouchPoint touchPoint = ptrMap.get(ptrId);
            if (null != touchPoint && touchPoint.isValid()) {
                int deltaX = x - touchPoint.getX();
                int deltaY = y - touchPoint.getY();
                if (deltaX == 0 && deltaY == 0)
                    continue;
                if (Math.abs(deltaX) >= 3 || Math.abs(deltaY) >= 3) {
                    Photograph pg = (Photograph) parent.findViewWithTag(touchPoint.extra);
                    if (null != pg) {
                        int currentNoOfPointers = pg.getCountPointsOfContact();
                        pg.refresh();
                        try {
                            // One contact drags the overlay by the raw delta. With two, the other
                            // finger is the pivot: the change in distance to it becomes the
                            // stretch and the change in inclination becomes the rotation.
                            if (currentNoOfPointers == 1) {
                                pg.translate(deltaX, deltaY);
                            } else if (currentNoOfPointers == 2) {
                                float preLift, postLift;
                                TouchPoint pivot;
                                TouchPoint[] pointsOfContact = pg.getPointsOfContact();
                                if (pointsOfContact[0].pointerId != ptrId)
                                    pivot = pointsOfContact[0];
                                else
                                    pivot = pointsOfContact[1];
                                preLift = EditorUtility.getDistance(pivot.getX(), pivot.getY(),
                                        touchPoint.getX(), touchPoint.getY());
                                postLift = EditorUtility.getDistance(pivot.getX(), pivot.getY(), x, y);
                                float stretchScalar = postLift - preLift;
                                float preAngle = EditorUtility.getInclination(pivot.getX(), pivot.getY(),
                                        touchPoint.getX(), touchPoint.getY());
                                float postAngle = EditorUtility.getInclination(pivot.getX(), pivot.getY(), x, y);
                                float deltaAngle = postAngle - preAngle;
                                // A jump in angle larger than 100 in magnitude between two events
                                // is treated as no rotation instead of being applied.
                                if (Math.abs(deltaAngle) > 100) {
                                    deltaAngle = 0;
                                }
                                pg.setAngle(pg.getAngle() + deltaAngle);
                                // The stretch is cut to an int before scaling; for example,
                                // fingers moving 40 pixels further apart pass 40 with a factor of
                                // 1/200.
                                pg.setScale((int) stretchScalar, 1.0f / (200));
                            }
                        } catch (NullPointerException e) {
                            Utility.logError(e);
                        }
                    }
                }
            }
            // Stores the new position even when no transform ran, so the next move measures from
            // here; a pointer with no map entry ends up in the catch.
            try {
                touchPoint.putXY(x, y);
                ptrMap.put(ptrId, touchPoint);
            } catch (NullPointerException e) {
                Utility.logError(e);
            }
        }
    }

    /**
     * Walks children from the top of the z-order down and returns the first Photograph containing
     * the point, or parent itself when none does; the caller reads that view's tag.
     */
    private View getTouchedView(int x, int y) {
        View view;
        int top = parent.getChildCount() - 1;
        int bottom = 0;

        for (int i = top; i >= bottom; --i) {
            view = parent.getChildAt(i);
            if (view instanceof Photograph) {
                if (((Photograph) parent.getChildAt(i)).isPointInROI(x, y)) {
                    return view;
                }
            }
        }
        return parent;
    }

    /**
     * Same top-down search as getTouchedView but returns the child index. When nothing is hit it
     * returns 0, the same value as a hit on the bottom child.
     */
    private int getClickedPosition(int x, int y) {
        int top = parent.getChildCount() - 1;
        int bottom = 0;
        for (int i = top; i >= bottom; --i) {
            if (parent.getChildAt(i) instanceof Photograph) {
                if (((Photograph) parent.getChildAt(i)).isPointInROI(x, y)) {
                    return i;
                }
            }
        }
        return bottom;
    }

    /**
     * Draws an unfilled circle of radius 100 centred at (200, 200) on a transparent 400x400
     * bitmap, in the current default colour.
     */
    private Bitmap getCircleBitmap() {
        Bitmap output = Bitmap.createBitmap(BITMAP_DIMEN, BITMAP_DIMEN, config);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setColor(clsDefaultView.getFontColor());
        canvas.drawCircle(BITMAP_DIMEN / 2, BITMAP_DIMEN / 2, BITMAP_DIMEN / 4, paint);
        return output;
    }

    private Bitmap getRectangleBitmap() {
        Bitmap output = Bitmap.createBitmap(BITMAP_DIMEN, BITMAP_DIMEN, config);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(clsDefaultView.getFontColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        // The rectangle outline runs from (100, 100) to (300, 300) on the 400x400 bitmap.
        canvas.drawRect(BITMAP_DIMEN / 4, BITMAP_DIMEN / 4, 3 * BITMAP_DIMEN / 4, 3 * BITMAP_DIMEN / 4, paint);
        return output;
    }

    /**
     * The filled head starts as a triangle pointing up with its tip at (200, 50) after the offset.
     * Rotating 90 degrees about the centre (200, 200) moves the tip to (350, 200), with its base
     * at x = 300. The shaft is then drawn unrotated from (100, 200) to (300, 200), so the arrow
     * points right.
     */
    private Bitmap getArrowBitmap() {
        Bitmap output = Bitmap.createBitmap(BITMAP_DIMEN, BITMAP_DIMEN, config);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(clsDefaultView.getFontColor());
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(STROKE_WIDTH);
        Path path = new Path();
        path.moveTo(0, -50);
        path.lineTo(33, 0);
        path.lineTo(-33, 00);
        path.close();
        path.offset(200, 100);
        canvas.save();
        canvas.rotate(90, canvas.getWidth() / 2, canvas.getHeight() / 2);
        canvas.drawPath(path, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawLine(BITMAP_DIMEN / 4, BITMAP_DIMEN / 2, 3 * BITMAP_DIMEN / 4, BITMAP_DIMEN / 2, paint);
        return output;
    }

    private Bitmap getTriangleBitmap() {
        Bitmap output = Bitmap.createBitmap(BITMAP_DIMEN, BITMAP_DIMEN, config);
        Canvas canvas = new Canvas(output);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(clsDefaultView.getFontColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        // The three lines join (200, 100), (100, 300) and (300, 300) into a triangle outline.
        canvas.drawLine(BITMAP_DIMEN / 2, BITMAP_DIMEN / 4, BITMAP_DIMEN / 4, 3 * BITMAP_DIMEN / 4, paint);
        canvas.drawLine(BITMAP_DIMEN / 4, 3 * BITMAP_DIMEN / 4, 3 * BITMAP_DIMEN / 4, 3 * BITMAP_DIMEN / 4, paint);
        canvas.drawLine(3 * BITMAP_DIMEN / 4, 3 * BITMAP_DIMEN / 4, BITMAP_DIMEN / 2, BITMAP_DIMEN / 4, paint);
        return output;
    }

    /**
     * An index at or beyond the child count shows a prompt instead. On success the same index is
     * removed from imgPathList.
     */
    private void deletePhotographView(int whichOne) {
        if (parent.getChildCount() > whichOne) {
            parent.removeViewAt(whichOne);
            imgPathList.remove(whichOne);
            setDeleteVisibility();
        } else {
            Utility.openAlertDialog(mContext, "Please select Image to delete", 0, true);
        }
    }

    /**
     * Steps down by text length: up to 5 characters gives 175, 6 to 10 gives 120, 11 to 20 gives
     * 80 and more than 20 gives 70; for example, 8 characters give 120.
     */
    private int getTextSize(int length) {
        if (length > 20) {
            return 70;
        } else if (length > 10) {
            return 80;
        } else if (length > 5) {
            return 120;
        }
        return 175;
    }
}
