/*
 * Exposes the ordered child renderers that an implementation supplies as its content.
 */
package com.daltalin.text.rendering;

import unnamed.RenderList;

public interface ContentRenderer {

	RenderList<Renderer> getContent();
}
