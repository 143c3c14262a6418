/*
 * Builds and maintains a button's background as a RippleDrawable. Its content is an inset
 * two-layer stack, with a surface-stroke layer under the tinted, stroked background layer, and a
 * separate mask bounds the ripple. createBackground assembles that tree from the public fields and
 * hands it to the button. getShapeLayer and getRippleDrawable then reach back into the same tree
 * by fixed layer indices, so updateShapeAppearance, updateStroke and the elevation step only touch
 * layers that already exist. updatePadding changes the vertical insets, rebuilds the background
 * unless backgroundOverwritten is set, and shifts padding so the content keeps its place.
 * Assigning a field alone redraws nothing; it is read only when a background is built or updated.
 */
package com.google.android.material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import unnamed.DrawableTinting;
import unnamed.RippleColors;
import unnamed.ShapeHolder;
import unnamed.ShapeModel;
import unnamed.ShapedDrawable;
import unnamed.ThemeAttrs;
import unnamed.ThemeColors;
import unnamed.ViewSupport;

public final class ButtonBackgroundHelper {
    public int insetLeft;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public RippleDrawable rippleDrawable;
    public ShapedDrawable maskDrawable;
    public int insetRight;
    public ColorStateList strokeColor;
    public int insetTop;
    public ColorStateList rippleColor;
    public int insetBottom;
    public boolean checkable;
    public int cornerRadius;
    public int strokeWidth;
    public int elevation;
    /**
     * When true, the surface layer's stroke uses the theme's colorSurface; when false that stroke
     * is fully transparent (color 0), though it still gets strokeWidth.
     */
    public boolean drawSurfaceStroke = false;
    /**
     * When set, updatePadding keeps the current background and only adjusts padding, so new insets
     * never reach an InsetDrawable.
     */
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;
    public final MaterialButton button;
    /**
     * Shape given to every ShapedDrawable that createBackground makes; replaced by
     * updateShapeAppearance.
     */
    public ShapeModel shapeModel;

    public ButtonBackgroundHelper(MaterialButton button, ShapeModel shapeModel) {
        this.button = button;
        this.shapeModel = shapeModel;
    }

    /**
     * Returns the layer at index 2 when the ripple has more than two layers, the one at index 1
     * when it has exactly two, and null when there is no ripple or it has at most one layer. With
     * the content-plus-mask ripple that createBackground builds there are two layers, so this
     * yields the mask.
     */
    public final ShapeHolder getRippleDrawable() {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 1) {
            return null;
        }
        if (rippleDrawable.getNumberOfLayers() > 2) {
            return (ShapeHolder) rippleDrawable.getDrawable(2);
        }
        return (ShapeHolder) rippleDrawable.getDrawable(1);
    }

    // 图层 0 为表面描边层，图层 1 为按钮背景层
    public final ShapedDrawable getShapeLayer(boolean surfaceLayer) {
        if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Unwraps ripple layer 0, which is the InsetDrawable, and then its LayerDrawable; the
        // casts rely on the tree shape that createBackground produces.
        return (ShapedDrawable) ((LayerDrawable) ((InsetDrawable)
                rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surfaceLayer ? 1 : 0);
    }

    public final void updateShapeAppearance(ShapeModel shapeAppearance) {
        // Stored first so that a later createBackground also uses the new shape, even when no
        // layers exist yet.
        shapeModel = shapeAppearance;
        if (getShapeLayer(false) != null) {
            getShapeLayer(false).setShapeAppearanceModel(shapeAppearance);
        }
        if (getShapeLayer(true) != null) {
            getShapeLayer(true).setShapeAppearanceModel(shapeAppearance);
        }
        if (getRippleDrawable() != null) {
            getRippleDrawable().setShapeAppearanceModel(shapeAppearance);
        }
    }

    public final void updatePadding(int insetTop, int insetBottom) {
        int paddingStart = ViewSupport.Api17.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewSupport.Api17.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        // The old insets are kept so that padding can be shifted by the difference below.
        int previousInsetTop = this.insetTop;
        int previousInsetBottom = this.insetBottom;
        this.insetBottom = insetBottom;
        this.insetTop = insetTop;
        // Rebuilding is what applies the new insets, because they are fixed into the InsetDrawable
        // when it is created.
        if (!backgroundOverwritten) {
            createBackground();
        }
        // Top and bottom padding move by the change in inset, while start and end stay: with top
        // padding 10, old insetTop 4 and new insetTop 6, the new top padding is 10 + 6 − 4 = 12.
        ViewSupport.Api17.setPaddingRelative(
                button,
                paddingStart,
                paddingTop + insetTop - previousInsetTop,
                paddingEnd,
                paddingBottom + insetBottom - previousInsetBottom);
    }

    public final void createBackground() {
        ShapedDrawable materialButtonBackgroundDrawable = new ShapedDrawable(shapeModel);
        materialButtonBackgroundDrawable.initElevationOverlay(button.getContext());
        // The background layer is tinted with backgroundTint; the tint mode is only replaced when
        // one is set.
        DrawableTinting.Api21.setTintList(materialButtonBackgroundDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableTinting.Api21.setTintMode(materialButtonBackgroundDrawable, backgroundTintMode);
        }
        // The stroke width is written straight into the drawable state, so invalidateSelf is
        // needed for it to take effect on screen.
        materialButtonBackgroundDrawable.drawableState.strokeWidth = strokeWidth;
        materialButtonBackgroundDrawable.invalidateSelf();
        materialButtonBackgroundDrawable.setStrokeColor(strokeColor);
        ShapedDrawable surfaceDrawable = new ShapedDrawable(shapeModel);
        // The surface layer's fill is fully transparent (tint 0), so only its stroke can show.
        surfaceDrawable.setTint(0);
        int surfaceColor = drawSurfaceStroke ? ThemeColors.getColor(button, ThemeAttrs.colorSurface) : 0;
        surfaceDrawable.drawableState.strokeWidth = strokeWidth;
        surfaceDrawable.invalidateSelf();
        surfaceDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        maskDrawable = new ShapedDrawable(shapeModel);
        // A tint of -1 is opaque white, so the mask covers the whole shape and the ripple is
        // clipped to it.
        DrawableTinting.Api21.setTint(maskDrawable, -1);
        // The surface drawable comes first in the LayerDrawable, so it draws beneath the
        // background layer, and both share the same insets.
        RippleDrawable ripple =
                new RippleDrawable(
                        RippleColors.sanitize(rippleColor),
                        new InsetDrawable(
                                new LayerDrawable(
                                        new Drawable[]{surfaceDrawable, materialButtonBackgroundDrawable}),
                                insetLeft, insetTop, insetRight, insetBottom),
                        maskDrawable);
        // Assigned before the elevation step because getShapeLayer reads this field to find the
        // new background layer.
        rippleDrawable = ripple;
        button.setInternalBackground(ripple);
        ShapedDrawable materialButtonBackgroundDrawable2 = getShapeLayer(false);
        if (materialButtonBackgroundDrawable2 != null) {
            materialButtonBackgroundDrawable2.setElevation(elevation);
        }
    }

    /**
     * Re-applies strokeWidth and strokeColor to the existing layers without a rebuild; the surface
     * stroke is only refreshed when the background layer is also present.
     */
    public final void updateStroke() {
        ShapedDrawable materialButtonBackgroundDrawable = getShapeLayer(false);
        ShapedDrawable surfaceDrawable = getShapeLayer(true);
        if (materialButtonBackgroundDrawable != null) {
            materialButtonBackgroundDrawable.drawableState.strokeWidth = strokeWidth;
            materialButtonBackgroundDrawable.invalidateSelf();
            materialButtonBackgroundDrawable.setStrokeColor(strokeColor);
            if (surfaceDrawable != null) {
                int surfaceColor = drawSurfaceStroke ? ThemeColors.getColor(button, ThemeAttrs.colorSurface) : 0;
                surfaceDrawable.drawableState.strokeWidth = strokeWidth;
                surfaceDrawable.invalidateSelf();
                surfaceDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
