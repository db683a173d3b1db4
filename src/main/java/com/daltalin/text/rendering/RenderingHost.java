/*
 * Lists what a host supplies to the renderers: paint, context, size and padding, plus calls to set
 * bounds, scroll, and request refresh, layout or invalidation.
 */
package com.daltalin.text.rendering;

import android.content.Context;
import android.text.TextPaint;

public interface RenderingHost {
	TextPaint getPaint();
	
	int getHostWidth();
	
	void setBounds(int width, int height);
	
	int getLeftPadding();
	
	int getTopPadding();
	
	int getHostHeight();
	
	void refresh();
	
	void performLayout();
	
	void requestLayout();
	
	void requestInvalidate();
	
	void scrollBy(int dx, int dy);
	
	Context getContext();
}
