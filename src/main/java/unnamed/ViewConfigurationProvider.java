/*
 * Reports gesture thresholds and scroll factors from a ViewConfiguration, using fixed fallbacks
 * where the platform API is unavailable.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigurationProvider implements ScrollConfig
{
	public final ViewConfiguration viewConfiguration;

	public ViewConfigurationProvider(ViewConfiguration viewConfiguration)
	{
		this.viewConfiguration = viewConfiguration;
	}

	@Override
	public final float getVerticalScrollFactor()
	{
		// Below API 34 this returns a fixed 16.0, and from 34 on it reads the value from the view
		// configuration.
		return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.verticalScrollFactor(viewConfiguration) : 16.0F;
	}

	@Override
	public final float getHorizontalScrollFactor()
	{
		// Same API 34 split as the vertical factor, with a fixed 2.0 fallback.
		return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationApi34.horizontalScrollFactor(viewConfiguration) : 2.0F;
	}

	@Override
	public final float getMaximumFlingVelocity()
	{
		return viewConfiguration.getScaledMaximumFlingVelocity();
	}

	@Override
	public final long getLongPressTimeout()
	{
		// Timeouts come from static ViewConfiguration methods, so they do not depend on the stored
		// instance.
		return ViewConfiguration.getLongPressTimeout();
	}

	@Override
	public final float getTouchSlop()
	{
		return viewConfiguration.getScaledTouchSlop();
	}

	@Override
	public final float getMinimumFlingVelocity()
	{
		return viewConfiguration.getScaledMinimumFlingVelocity();
	}

	@Override
	public final long getDoubleTapTimeout()
	{
		return ViewConfiguration.getDoubleTapTimeout();
	}
}
