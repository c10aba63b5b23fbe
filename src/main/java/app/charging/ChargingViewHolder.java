/*
 * Drives three charging-mode rows (fast, cycle and vortex), each inflated from a layout that uses
 * the same view ids, and switches the highlighted mode. Each row has a Lottie animation view, a
 * static icon and a text label, and a LottieController wraps each animation view. Turning a mode
 * on swaps its icon for the animation, loads that mode's animation JSON and image folder, colours
 * its label, and then turns the other two modes off. Turning a mode off restores the icon and a
 * white label. The off path calls no other mode, so the mutual calls stop after one level.
 */
package app.charging;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.comm.xn.libary.font.XNFontTextView;
import com.pelvivel.jk.weather.R;
import com.hy.jk.weather.main.helper.LottieController;
import com.hy.jk.weather.main.helper.WeatherResourceHelper;

public class ChargingViewHolder {

    /**
     * Views of the fast row. The three rows are found with the same ids (lvCharging, imCharging,
     * txtState), so each group must come from its own inflated view.
     */
    public LottieAnimationView chargingAnimation;
    public ImageView chargingIcon;
    public XNFontTextView chargingText;

    public LottieAnimationView cycleAnimation;
    public ImageView cycleIcon;
    public XNFontTextView cycleText;

    public LottieAnimationView vorteAnimation;
    public ImageView vorteIcon;
    public XNFontTextView vorteText;

    /**
     * Created once in the constructor from the matching animation views. The setters use them to
     * set the image folder, play and stop.
     */
    private LottieController fastController = null;
    private LottieController cycleController = null;
    private LottieController vorteController = null;

    /**
     * Only the cycle and vortex labels get text here; the fast label keeps whatever its layout
     * sets. All three icons get their mode's drawable.
     */
    public ChargingViewHolder(Context mContext, View inflateFast, View inflateCycle, View inflateVorte) {
        chargingAnimation = (LottieAnimationView) inflateFast.findViewById(R.id.lvCharging);
        chargingIcon = (ImageView) inflateFast.findViewById(R.id.imCharging);
        chargingText = (XNFontTextView) inflateFast.findViewById(R.id.txtState);
        chargingIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_fast_charging));

        cycleAnimation = (LottieAnimationView) inflateCycle.findViewById(R.id.lvCharging);
        cycleIcon = (ImageView) inflateCycle.findViewById(R.id.imCharging);
        cycleText = (XNFontTextView) inflateCycle.findViewById(R.id.txtState);
        cycleText.setText(mContext.getResources().getString(R.string.charge_cycle));
        cycleIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_cycle_charging));

        vorteAnimation = (LottieAnimationView) inflateVorte.findViewById(R.id.lvCharging);
        vorteIcon = (ImageView) inflateVorte.findViewById(R.id.imCharging);
        vorteText = (XNFontTextView) inflateVorte.findViewById(R.id.txtState);
        vorteText.setText(mContext.getResources().getString(R.string.charge_vorte));
        vorteIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_vortex_charging));

        fastController = new LottieController(chargingAnimation);
        cycleController = new LottieController(cycleAnimation);
        vorteController = new LottieController(vorteAnimation);

    }

    /**
     * Cycle mode with isAnim true becomes the only animated row, because the other two setters are
     * then called with false. With isAnim false it only resets this row.
     */
    public void setCycleCharging(Context context, boolean isAnim) {
        if (isAnim) {
            String cycleCharge = WeatherResourceHelper.getChargeJsonPath("cycleCharge");
            String imagesDir = WeatherResourceHelper.getChargeDir("cycle");

            // The icon and the animation share one slot: one is VISIBLE and the other GONE, and
            // the else branch reverses the pair.
            cycleIcon.setVisibility(View.GONE);
            cycleAnimation.setVisibility(View.VISIBLE);
            // The image folder is set on the controller before the animation JSON is loaded, so
            // the JSON can resolve its images from "cycle".
            cycleController.setImagesDir(imagesDir);
            if (cycleController != null) {
                cycleController.playAnimation();
                cycleController.setAnimation(context, null, cycleCharge);
            }
            cycleText.setTextColor(context.getResources().getColor(R.color.color_00FFBF));
            // The other modes are turned off with false, which never calls back into this method,
            // so the calls do not recurse.
            setFastCharging(context, false);
            setVorteCharging(context, false);
        } else {
            // Off state: white label, stopped animation, static icon shown.
            cycleText.setTextColor(context.getResources().getColor(R.color.white));
            cycleController.stopAnimation();
            cycleIcon.setVisibility(View.VISIBLE);
            cycleAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * Same sequence as setCycleCharging, using the "fastCharge" JSON, the "fast" image folder and
     * the fast row's views.
     */
    public void setFastCharging(Context context, boolean isAnim) {
        if (isAnim) {
            String fastCharge = WeatherResourceHelper.getChargeJsonPath("fastCharge");
            String imagesDir = WeatherResourceHelper.getChargeDir("fast");
            chargingIcon.setVisibility(View.GONE);
            chargingAnimation.setVisibility(View.VISIBLE);
            fastController.setImagesDir(imagesDir);
            if (fastController != null) {
                fastController.playAnimation();
                fastController.setAnimation(context, null, fastCharge);
            }
            // The fast label gets its own colour resource, while the cycle and vortex labels share
            // color_00FFBF.
            chargingText.setTextColor(context.getResources().getColor(R.color.color_FF4747));
            setCycleCharging(context, false);
            setVorteCharging(context, false);
        } else {
            chargingText.setTextColor(context.getResources().getColor(R.color.white));
            fastController.stopAnimation();
            chargingIcon.setVisibility(View.VISIBLE);
            chargingAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * Same sequence as setCycleCharging, using the "vorteCharge" JSON and the "vorte" image
     * folder.
     */
    public void setVorteCharging(Context context, boolean isAnim) {
        if (isAnim) {
            String vorteCharge = WeatherResourceHelper.getChargeJsonPath("vorteCharge");
            String imagesDir = WeatherResourceHelper.getChargeDir("vorte");
            vorteIcon.setVisibility(View.GONE);
            vorteAnimation.setVisibility(View.VISIBLE);
            vorteController.setImagesDir(imagesDir);
            if (vorteController != null) {
                vorteController.playAnimation();
                vorteController.setAnimation(context, null, vorteCharge);
            }
            vorteText.setTextColor(context.getResources().getColor(R.color.color_00FFBF));
            setCycleCharging(context, false);
            setFastCharging(context, false);
        } else {
            vorteText.setTextColor(context.getResources().getColor(R.color.white));
            vorteController.stopAnimation();
            vorteIcon.setVisibility(View.VISIBLE);
            vorteAnimation.setVisibility(View.GONE);
        }
    }

}
