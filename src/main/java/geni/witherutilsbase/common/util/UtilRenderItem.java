package geni.witherutilsbase.common.util;

import com.mojang.math.Vector3f;

/**
 * Where an item is drawn on a block's top face: an offset from the block's centre and an added
 * scale, in block units.
 */
public class UtilRenderItem {

	public static Vector3f getCenterScaled() {
		return new Vector3f(0.0F, 0.0F, 0.0F);
	}

	public static float getSizeScaled() {
		return 0.0F;
	}
}
