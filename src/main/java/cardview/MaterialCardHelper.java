/*
 * Keeps a MaterialCardView's background, foreground, ripple and checked-icon drawables matched to
 * one shape appearance and to the card's padding settings. The constructor reads the corner radius
 * and the animation settings, and setShapeAppearance pushes the shape into every drawable that
 * exists so far. buildCardLayer lazily stacks the ripple, the foreground and the checked icon into
 * one LayerDrawable, which updateForeground installs only for clickable cards; updateLayerInsets
 * then places the icon layer by gravity. When compat padding is on, wrapInsetDrawable and
 * updateContentPadding both grow with the card's max elevation and with the largest corner inset.
 */
package cardview;

import A5.E_2;

import Q.P_2;
import Q.U_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.google.android.material.card.MaterialCardView;

import h3.d_2;
import h3.g_2;
import h3.i;
import h3.j;
import h3.k_2;

import java.util.WeakHashMap;

/** Helper for applying styling to a MaterialCardView. */
public final class MaterialCardHelper {

  /**
   * Created only on API 28 and below and null on newer releases, so there setCheckedIcon(null)
   * leaves contentDrawable null and setCheckedAnimated then returns early.
   */
  public static final ColorDrawable COMPAT_BACKGROUND =
      Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

  /**
   * While false, updateBackground replaces the card's background with the inset-wrapped
   * cardBackground; once true, that call leaves the background alone.
   */
  public boolean backgroundSet =
      false;

  public boolean checked;
  public final MaterialCardView card;

  public final g_2 cardBackground;

  /**
   * Base rectangle for updateContentPadding, which shifts all four sides of it by the same corner
   * offset.
   */
  public final Rect bounds = new Rect();

  /**
   * Passed to the RippleDrawable only when buildCardLayer first creates it.
   */
  public ColorStateList rippleColor;

  /**
   * Used as the tint list of the checked icon in setCheckedIcon.
   */
  public ColorStateList strokeColor;
  public ColorStateList backgroundTint;
  public RippleDrawable rippleDrawable;
  public LayerDrawable layerDrawable;
  /**
   * Null until buildCardLayer creates the ripple, so setShapeAppearance reaches it only after
   * that.
   */
  public g_2 rippleMask;
  public k_2 shapeAppearance;
  public final g_2 cardForeground;
  public Drawable foregroundDrawable;
  public final TimeInterpolator checkInterpolator;
  /**
   * setCheckedAnimated cancels and drops any previous animator before it starts a new one, so at
   * most one runs at a time.
   */
  public ValueAnimator checkAnimator;
  public int contentPadding;
  public final int hideDuration;
  public final int showDuration;

  /**
   * Runs from 0, which matches the unchecked alpha of 0, to 1, which matches the checked alpha of
   * 255; each animation starts from this value, and the non-animated path sets it straight to the
   * target.
   */
  public float animationProgress = 0f;

  public int strokeWidth;

  public Drawable contentDrawable;
  /**
   * Tested for its END and BOTTOM bits in updateLayerInsets to choose the icon's corner; userInset
   * is the icon slot size reserved beyond contentPadding.
   */
  public int gravity;
  public int userInset;

  /**
   * cardForeground is assigned before setShapeAppearance runs, so the first call already reaches
   * it; rippleMask is still null then and gets the shape only on later calls.
   */
  public MaterialCardHelper(MaterialCardView card, AttributeSet attrs) {
    this.card = card;

    cardBackground = new g_2(card.getContext(), attrs, 2130969336, 2132018256);
    cardBackground.j(card.getContext());
    cardBackground.o();

    j shapeAppearanceModelBuilder =
        cardBackground.r.a.e();
    TypedArray a =
        card.getContext()
            .obtainStyledAttributes(
                attrs, K2.a_2.f, 2130969336, 2132017454);
    // When index 3 is present, all four corners get the same radius and replace the corners the
    // background's model had. For example, 12 gives h3.a_2(12) for each of e, f, g and h. When it
    // is absent, the background's own corners are kept.
    if (a.hasValue(3)) {
      float cornerRadius = a.getDimension(3, 0);
      shapeAppearanceModelBuilder.e = new h3.a_2(cornerRadius);
      shapeAppearanceModelBuilder.f = new h3.a_2(cornerRadius);
      shapeAppearanceModelBuilder.g = new h3.a_2(cornerRadius);
      shapeAppearanceModelBuilder.h = new h3.a_2(cornerRadius);
    }

    cardForeground = new g_2();
    setShapeAppearance(shapeAppearanceModelBuilder.a());

    checkInterpolator =
        com.bumptech.glide.c_2.D(
            card.getContext(),
            2130969424,
            L2.a_2.a);
    showDuration =
        com.bumptech.glide.c_2.C(card.getContext(), 2130969414, 300);
    hideDuration =
        com.bumptech.glide.c_2.C(card.getContext(), 2130969413, 300);

    // Recycled once its only read, the corner radius, is done; nothing after this line may read
    // from it.
    a.recycle();
  }

  /**
   * cos 45° ≈ 0.7071, so 1 - COS_45 ≈ 0.2929 of a radius.
   */
  public static final double COS_45 = Math.cos(Math.toRadians(45));

  /**
   * Example with radius 16: an i treatment gives (1 - 0.7071) × 16 ≈ 4.69, a d_2 treatment gives
   * 8, and any other treatment, null included, gives 0.
   */
  public static float edgeInset(E_2 cornerTreatment, float cornerRadius) {
    if (cornerTreatment instanceof i) {

      return (float) ((1 - COS_45) * cornerRadius);
    } else if (cornerTreatment instanceof d_2) {

      return cornerRadius / 2;
    }

    return 0;
  }

  /**
   * Takes the largest of four per-corner insets, pairing shapeAppearance.a to d with a radius
   * taken from cardBackground; it needs shapeAppearance, which the constructor always sets.
   */
  public final float getMaxInset() {

    return Math.max(
        Math.max(
            edgeInset(shapeAppearance.a, cardBackground.h()),
            edgeInset(shapeAppearance.b, cardBackground.r.a.f.a(cardBackground.g()))),
        Math.max(
            edgeInset(shapeAppearance.c, cardBackground.r.a.g.a(cardBackground.g())),
            edgeInset(shapeAppearance.d, cardBackground.r.a.h.a(cardBackground.g()))));
  }

  /**
   * Creates the ripple and the layer stack once, then returns the same LayerDrawable on later
   * calls. The layer at index 2 gets an id so that setCheckedIcon can swap the icon by that id
   * without rebuilding the stack.
   */
  public final LayerDrawable buildCardLayer() {
    if (rippleDrawable == null) {
      rippleMask = new g_2(shapeAppearance);
      rippleDrawable = new RippleDrawable(rippleColor, null, rippleMask);
    }

    if (layerDrawable == null) {
      Drawable[] foregroundDrawables =
          new Drawable[] {rippleDrawable, cardForeground, contentDrawable};
      layerDrawable =
          new LayerDrawable(foregroundDrawables);
      layerDrawable.setId(2, 2131296622);
    }
    return layerDrawable;
  }

  /**
   * Insets apply only with compat padding, and the vertical one uses 1.5 × max elevation. With max
   * elevation 4 and no corner padding this gives 6 vertical and 4 horizontal; adding a corner
   * inset of 4.69 gives ceil(10.69) = 11 and ceil(8.69) = 9.
   */
  public final CardInsetDrawable wrapInsetDrawable(Drawable foreground) {
    int horizontalInset = 0;
    int verticalInset = 0;
    if (card.getUseCompatPadding()) {
      verticalInset =
          (int)
              Math.ceil(
                  card.getMaxCardElevation() * 1.5f
                      + (shouldApplyCornerPadding() ? getMaxInset() : 0));
      horizontalInset =
          (int)
              Math.ceil(
                  card.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxInset() : 0));
    }
    return new CardInsetDrawable(foreground, horizontalInset, verticalInset, horizontalInset, verticalInset);
  }

  /**
   * Does nothing until buildCardLayer has made the layer. Here the compat insets are doubled
   * because they are subtracted from the full card width and height, which cover both sides.
   */
  public final void updateLayerInsets(int cardWidth, int cardHeight) {
    if (layerDrawable != null) {
      int insetHorizontal = 0;
      int insetVertical = 0;

      if (card.getUseCompatPadding()) {

        insetVertical =
            (int)
                Math.ceil(
                    (card.getMaxCardElevation() * 1.5f
                            + (shouldApplyCornerPadding() ? getMaxInset() : 0))
                        * 2);

        insetHorizontal =
            (int)
                Math.ceil(
                    (card.getMaxCardElevation() + (shouldApplyCornerPadding() ? getMaxInset() : 0))
                        * 2);
      }

      // Position the content layer by gravity; left and right are swapped for RTL below.
      int leftInset = contentPadding;
      // Example: width 200, contentPadding 8, userInset 24, no compat padding. Without END the
      // icon layer gets left 8 and right 200 - 8 - 24 = 168, a 24-px slot on the left; with END
      // the two values swap.
      if ((gravity & Gravity.END) == Gravity.END) {
        leftInset = cardWidth - contentPadding - userInset - insetHorizontal;
      }
      // By default the icon sits at the top; BOTTOM swaps the top and bottom values the same way
      // END swaps left and right.
      int bottomInset = cardHeight - contentPadding - userInset - insetVertical;
      if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
        bottomInset = contentPadding;
      }
      int rightInset = cardWidth - contentPadding - userInset - insetHorizontal;
      if ((gravity & Gravity.END) == Gravity.END) {
        rightInset = contentPadding;
      }
      int topInset = contentPadding;
      if ((gravity & Gravity.BOTTOM) == Gravity.BOTTOM) {
        topInset = cardHeight - contentPadding - userInset - insetVertical;
      }

      WeakHashMap weakHashMap = P_2.a;
      boolean isRtl = card.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

      // In RTL the computed left and right values are exchanged, so an END icon ends up on the
      // left edge.
      layerDrawable.setLayerInset(2, isRtl ? rightInset : leftInset, topInset, isRtl ? leftInset : rightInset, bottomInset);
    }
  }

  /**
   * Returns early when there is no icon. The duration scales with the distance left to travel:
   * checking from progress 0.25 runs for 300 × 0.75 = 225 ms when showDuration is 300, and
   * unchecking from 0.25 runs for 300 × 0.25 = 75 ms when hideDuration is 300.
   */
  public final void setCheckedAnimated(boolean isChecked, boolean animate) {
    if (contentDrawable == null) {
      return;
    }
    float checkedTarget = isChecked ? 1 : 0;
    if (animate) {
      float currentCheckedValue = isChecked ? (1 - animationProgress) : animationProgress;
      if (checkAnimator != null) {
        checkAnimator.cancel();
        checkAnimator = null;
      }
      checkAnimator = ValueAnimator.ofFloat(animationProgress, checkedTarget);
      checkAnimator.addUpdateListener(
          new U_2(
              1, this));
      checkAnimator.setInterpolator(checkInterpolator);
      checkAnimator.setDuration(
          (long) ((isChecked ? showDuration : hideDuration) * currentCheckedValue));
      checkAnimator.start();
    } else {
      // Without animation the alpha and progress jump straight to the end state, so a later
      // animation starts from the right point.
      contentDrawable.setAlpha(isChecked ? 255 : 0);
      animationProgress = checkedTarget;
    }
  }

  /**
   * mutate() keeps the tint and alpha changes off other users of the drawable's shared state. The
   * icon is shown at once, without animation, in the state taken from card.A. If a layer already
   * exists, its icon layer is swapped by id; otherwise buildCardLayer picks up contentDrawable
   * later.
   */
  public final void setCheckedIcon(Drawable checkedIcon) {
    if (checkedIcon != null) {
      contentDrawable = checkedIcon.mutate();
      contentDrawable.setTintList(strokeColor);
      setCheckedAnimated(card.A, false);
    } else {
      contentDrawable = COMPAT_BACKGROUND;
    }
    if (layerDrawable != null) {
      layerDrawable.setDrawableByLayerId(2131296622, contentDrawable);
    }
  }

  /**
   * The background, foreground and ripple mask must share one shape; the mask exists only after
   * buildCardLayer, hence its null check.
   */
  public final void setShapeAppearance(k_2 shapeAppearance) {
    this.shapeAppearance = shapeAppearance;
    cardBackground.setShapeAppearanceModel(shapeAppearance);

    cardBackground.N = !cardBackground.k();
    if (cardForeground != null) {
      cardForeground.setShapeAppearanceModel(shapeAppearance);
    }
    if (rippleMask != null) {
      rippleMask.setShapeAppearanceModel(shapeAppearance);
    }
  }

  /**
   * True only when prevent-corner-overlap, compat padding and cardBackground.k() all hold;
   * wrapInsetDrawable and updateLayerInsets add getMaxInset only then.
   */
  public final boolean shouldApplyCornerPadding() {
    return card.getPreventCornerOverlap() && cardBackground.k() && card.getUseCompatPadding();
  }

  /**
   * A card that is not clickable still counts as clickable when it duplicates its parent's state
   * and the view where the upward walk stops is clickable. The walk stops at the first view
   * without duplicate-parent-state or whose parent is not a View.
   */
  public final boolean isClickableCard() {
    if (card.isClickable()) {
      return true;
    }
    View currentView = card;
    while (currentView.isDuplicateParentStateEnabled()
        && currentView.getParent() instanceof View) {
      currentView = (View) currentView.getParent();
    }
    return currentView.isClickable();
  }

  /**
   * Clickable cards get the ripple layer stack and other cards the bare cardForeground. The card
   * is changed only when the choice changed: an existing InsetDrawable wrapper gets its inner
   * drawable swapped, which keeps its insets; otherwise a new wrapper is built.
   */
  public final void updateForeground() {
    Drawable oldForeground = foregroundDrawable;
    if (isClickableCard()) {
      foregroundDrawable = buildCardLayer();
    } else {
      foregroundDrawable = cardForeground;
    }
    if (oldForeground != foregroundDrawable) {
      if (card.getForeground() instanceof InsetDrawable) {

        ((InsetDrawable) card.getForeground()).setDrawable(foregroundDrawable);
      } else {
        card.setForeground(wrapInsetDrawable(foregroundDrawable));
      }
    }
  }

  public final void updateContentPadding() {
    // Example: with a corner inset of 4.69 that applies, and radius 16 with compat padding, the
    // subtraction is (1 - 0.7071) × 16 ≈ 4.69, so the offset is 0. The (int) cast truncates the
    // float difference toward zero.
    int offset =
        (int)
            ((card.getPreventCornerOverlap() && !cardBackground.k() || shouldApplyCornerPadding()
                    ? getMaxInset()
                    : 0)
                - (card.getPreventCornerOverlap() && card.getUseCompatPadding()
                    ? (float) ((1 - COS_45) * card.getCardViewRadius())
                    : 0));
    card.t.set(
        bounds.left + offset,
        bounds.top + offset,
        bounds.right + offset,
        bounds.bottom + offset);
    o3.j parentAndCardHelper = card.v;

    // When the object in card.v.s reports no compat padding, j gets all zeros. Otherwise the
    // paddings from r.c_2.a and r.c_2.b are rounded up and passed as horizontal, vertical,
    // horizontal, vertical.
    if (!((r.a_2) parentAndCardHelper.s)
        .getUseCompatPadding()) {
      parentAndCardHelper.j(0, 0, 0, 0);
    } else {
      r.b_2 cardViewDelegate =
          (r.b_2) ((Drawable) parentAndCardHelper.r_3);
      float maxRadius = cardViewDelegate.e;
      float cornerRadius = cardViewDelegate.a;
      r.a_2 cardView = (r.a_2) parentAndCardHelper.s;
      int horizontalPadding =
          (int) Math.ceil(r.c_2.a(maxRadius, cornerRadius, cardView.getPreventCornerOverlap()));
      int verticalPadding =
          (int) Math.ceil(r.c_2.b(maxRadius, cornerRadius, cardView.getPreventCornerOverlap()));
      parentAndCardHelper.j(
          horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
  }

  /**
   * The background is replaced only while backgroundSet is false, but the foreground is rewrapped
   * on every call so its insets follow the current elevation and corner settings.
   */
  public final void updateBackground() {
    if (!backgroundSet) {
      card.setBackgroundInternal(wrapInsetDrawable(cardBackground));
    }

    card.setForeground(wrapInsetDrawable(foregroundDrawable));
  }
}
