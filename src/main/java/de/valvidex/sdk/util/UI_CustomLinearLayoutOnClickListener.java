/*
 * Toggles a check-mark image stored as the clicked view's tag and records the checked state as a
 * Boolean tag on that image. It then asks the hosting video overview check activity to re-evaluate
 * its identification button.
 */
package de.valvidex.sdk.util;

import android.view.View;
import android.widget.ImageView;

import de.valvidex.sdk.Activities.Activities_VideoOverviewCheckActivity;

public class UI_CustomLinearLayoutOnClickListener implements View.OnClickListener 
{

	@Override
	public void onClick(View v) 
	{
		ImageView img= (ImageView)v.getTag();
		// The image's tag must already hold a Boolean before the first click.
		if ((Boolean)img.getTag()==true)
		{
			Util_UtilUI.setCheckMark(img, false);
			img.setTag(false);
		}
		else
		{
			Util_UtilUI.setCheckMark(img, true);
			img.setTag(true);
		}		
		((Activities_VideoOverviewCheckActivity) v.getContext()).handleIdentificationButtonActivation();	
	}
}
