/*
 * Clips every draw to a rounded rectangle the size of the view, so whatever ImageView paints gets
 * corners with a 10 dp radius.
 */
package org.selrivo.imageview.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** An ImageView that draws its image with rounded corners. */
public class RoundedImageView extends ImageView {
	/**
	 * The path and rectangle are reused on every draw, so onDraw allocates nothing.
	 */
	private final Path clipPath = new Path();
	private final RectF bounds = new RectF();
	private final float cornerRadius;

	public RoundedImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This is 10 dp in pixels; at density 2 the radius is 20 px.
		cornerRadius = 10 * getResources().getDisplayMetrics().density;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		bounds.set(0, 0, getWidth(), getHeight());
		clipPath.reset();
		clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
		// The clip must be set before super.onDraw, which then paints only inside it.
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
	}
}
