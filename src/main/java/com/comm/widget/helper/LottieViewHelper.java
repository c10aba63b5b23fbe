/*
 * Wraps up to two Lottie animation views and an optional image view, so callers play, pause, hide
 * and load animations by passing a flag instead of holding the views. Each animation method finds
 * its target through getAnimationView, where true selects the secondary view and false the
 * primary, and returns quietly when that view is null. The two constructors fill either the
 * secondary view or the image view, so the other one stays null. The load methods build a
 * composition asynchronously, from a JSON file on disk or from an asset name. In the load callback
 * they clear the view, set the composition, rewind to zero, start playback and make the view
 * visible.
 */
package com.comm.widget.helper;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.OnCompositionLoadedListener;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.animation.AnimationEndListener;

public class LottieViewHelper {

    /**
     * Chosen when the flag is false; both constructors set it.
     */
    private LottieAnimationView primaryAnimView = null;
    /**
     * Stays null under the image-view constructor, so every call with the flag set to true does
     * nothing there.
     */
    private LottieAnimationView secondaryAnimView = null;

    /**
     * Set only by the second constructor, and used only by setImageVisibility.
     */
    private ImageView imageView = null;

    public LottieViewHelper(LottieAnimationView primaryAnimView, LottieAnimationView secondaryAnimView) {
        this.primaryAnimView = primaryAnimView;
        this.secondaryAnimView = secondaryAnimView;
    }

    public LottieViewHelper(LottieAnimationView primaryAnimView, ImageView imageView) {
        this.primaryAnimView = primaryAnimView;
        this.imageView = imageView;
    }

    /**
     * The only mapping from flag to view. The result may be null, and each caller checks for that
     * before using it.
     */
    private LottieAnimationView getAnimationView(boolean secondary) {
        if (secondary) {
            return secondaryAnimView;
        } else {
            return primaryAnimView;
        }
    }

    /**
     * Adds a listener rather than replacing one, so repeated calls stack listeners on the same
     * view and each fires on end. A null listener is accepted and does nothing when the animation
     * ends.
     */
    public void addAnimationEndListener(AnimationEndListener listener, boolean secondary) {
        if (getAnimationView(secondary) == null)
            return;
        getAnimationView(secondary).addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 结束
                if (listener != null)
                    listener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Acts only when isAnimating reports true; otherwise the view, including its visibility, is
     * left as it is.
     */
    public void hideAnimation(boolean secondary) {
        if (isAnimating(secondary)) {
            getAnimationView(secondary).cancelAnimation();
            getAnimationView(secondary).setVisibility(View.INVISIBLE);
        }
    }

    public void clearAnimation(boolean secondary) {
        if (getAnimationView(secondary) != null)
            getAnimationView(secondary).clearAnimation();
    }

    /**
     * Always targets the primary view; there is no flag here.
     */
    public void clearImageColorFilter() {
        if (primaryAnimView != null)
            primaryAnimView.clearColorFilter();
    }

    /**
     * Returns the selected view or null, which is the same result as the private lookup, exposed
     * publicly.
     */
    public LottieAnimationView findAnimationView(boolean secondary) {
        if (getAnimationView(secondary) != null)
            return getAnimationView(secondary);
        else
            return null;
    }

    /**
     * False when the view is missing, so it serves as a combined null and state check for the
     * methods below.
     */
    public boolean isAnimating(boolean secondary) {
        return getAnimationView(secondary) != null && getAnimationView(secondary).isAnimating();
    }

    public void pauseAnimation(boolean secondary) {
        if (isAnimating(secondary))
            getAnimationView(secondary).pauseAnimation();
    }

    /**
     * Skips the call while the view is already animating, so repeated calls do not restart
     * playback; the view is made visible after play starts.
     */
    public void playAnimation(boolean secondary) {
        if (getAnimationView(secondary) != null) {
            if (!getAnimationView(secondary).isAnimating()) {
                getAnimationView(secondary).playAnimation();
                getAnimationView(secondary).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Lottie progress runs from 0 to 1, so 0 moves the view to its first frame.
     */
    public void resetProgress(boolean secondary) {
        if (getAnimationView(secondary) != null)
            getAnimationView(secondary).setProgress(0f);

    }

    /**
     * Like playAnimation, but continues from the current progress, so a paused animation picks up
     * where it stopped.
     */
    public void resumeAnimation(boolean secondary) {
        if (getAnimationView(secondary) != null) {
            if (!getAnimationView(secondary).isAnimating()) {
                getAnimationView(secondary).resumeAnimation();
                getAnimationView(secondary).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the folder through unchanged; loadAnimationFromFile installs its own image delegate
     * rather than using this.
     */
    public void setImageAssetsFolder(String type, boolean secondary) {
        if (getAnimationView(secondary) != null)
            getAnimationView(secondary).setImageAssetsFolder(type);
    }

    public void setImageVisibility(int visibility) {
        if (imageView != null) {
            imageView.setVisibility(visibility);
        }
    }

    public void setPrimaryVisibility(int visibility) {
        if (primaryAnimView != null) {
            primaryAnimView.setVisibility(visibility);
        }
    }

    /**
     * json is a file path that is read in full; pic is a prefix joined directly to each asset's
     * file name, so it needs its own trailing separator, for example "dir/" plus "img_0.png" gives
     * "dir/img_0.png". Read, missing-file and parse errors are printed, and nothing is loaded.
     */
    public void loadAnimationFromFile(final String json, final String pic, final boolean secondary) {
        if (getAnimationView(secondary) == null)
            return;
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // Lines are joined without their breaks, which does no harm to JSON because it does
            // not allow raw newlines inside strings.
            try (BufferedReader bufferedReader = new BufferedReader(new FileReader(json))) {
                String temp;
                while ((temp = bufferedReader.readLine()) != null) {
                    stringBuilder.append(temp);
                }
            }
            // Parsing here makes malformed JSON fail into the JSONException handler before the
            // view is touched.
            JSONObject animationData = new JSONObject(stringBuilder.toString());

            // The delegate is installed before the composition is set, so image layers are
            // resolved from the pic folder rather than from assets.
            getAnimationView(secondary).setImageAssetDelegate(new ImageAssetDelegate() {
                @Override
                public Bitmap fetchBitmap(LottieImageAsset asset) {
                    Bitmap bitmap = null;
                    FileInputStream file = null;
                    try {
                        file = new FileInputStream(pic + asset.getFileName());
                        bitmap = BitmapFactory.decodeStream(file);
                        // decodeStream returns null for unreadable image data; a 1x1 ALPHA_8
                        // bitmap is returned instead so the layer still gets a bitmap.
                        if (bitmap == null) {
                            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        // A missing image file gets the same 1x1 placeholder, so one absent
                        // picture does not stop the whole animation.
                        bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
                    } finally {
                        // Closing in finally releases the stream on both the success path and the
                        // failure path.
                        try {
                            if (file != null) {
                                file.close();
                            }
                        } catch (IOException ignored) {
                        }
                    }
                    return bitmap;
                }
            });
            // Runs asynchronously, so the callback may fire after this method returns; the view is
            // therefore looked up again inside it.
            LottieComposition.Factory.fromJsonString(animationData.toString(), new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    // A null composition or a null target ends the load silently, without changing
                    // the view.
                    if (composition == null || getAnimationView(secondary) == null)
                        return;
                    try {
                        // The order matters: clear, set the new composition, rewind to 0, then
                        // play and show, so the new animation starts from its first frame.
                        getAnimationView(secondary).clearAnimation();
                        getAnimationView(secondary).setComposition(composition);
                        getAnimationView(secondary).setProgress(0f);
                        getAnimationView(secondary).playAnimation();
                        getAnimationView(secondary).setVisibility(View.VISIBLE);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * url is an asset file name. Playback follows whatever repeat count the view already has,
     * because this method does not set one.
     */
    public void loadAnimation(
            final Context context, @Nullable final int[] resId, final String url, final boolean secondary) {
        if (getAnimationView(secondary) == null)
            return;
        try {
            LottieComposition.Factory.fromAssetFileName(context, url, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null)
                        return;
                    try {
                        if (getAnimationView(secondary) != null) {
                            getAnimationView(secondary).clearAnimation();
                            getAnimationView(secondary).setComposition(composition);
                            getAnimationView(secondary).setProgress(0f);
                            getAnimationView(secondary).playAnimation();
                            getAnimationView(secondary).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError error) {
            // OutOfMemoryError is an Error and not an Exception, so it needs its own catch; it is
            // printed and the load is abandoned.
            error.printStackTrace();
        }
    }

    /**
     * Same flow as loadAnimation, except that the repeat count is set explicitly before playback
     * starts.
     */
    public void loadAnimationWithRepeat(
            final Context context,
            @Nullable final int[] resId,
            final String url,
            final boolean isRepeat,
            final boolean secondary) {
        if (getAnimationView(secondary) == null)
            return;
        try {
            LottieComposition.Factory.fromAssetFileName(context, url, new OnCompositionLoadedListener() {
                @Override
                public void onCompositionLoaded(@Nullable LottieComposition composition) {
                    if (composition == null)
                        return;
                    try {
                        if (getAnimationView(secondary) != null) {
                            getAnimationView(secondary).clearAnimation();
                            getAnimationView(secondary).setComposition(composition);
                            getAnimationView(secondary).setProgress(0f);
                            // INFINITE (-1) loops forever and 0 plays once; it is set before
                            // playAnimation so the first run already follows it.
                            if (isRepeat)
                                getAnimationView(secondary).setRepeatCount(ValueAnimator.INFINITE);
                            else
                                getAnimationView(secondary).setRepeatCount(0);
                            getAnimationView(secondary).playAnimation();
                            getAnimationView(secondary).setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (OutOfMemoryError error) {
            error.printStackTrace();
        }
    }

}
