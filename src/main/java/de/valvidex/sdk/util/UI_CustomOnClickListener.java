/*
 * Toggles the check mark of a clicked ImageView and stores its state as a Boolean tag on the view
 * itself. It then asks the video overview check activity to update its identification button.
 */
package de.valvidex.sdk.util;

import android.view.View;
import android.widget.ImageView;

import de.valvidex.sdk.Activities.Activities_VideoOverviewCheckActivity;

public class UI_CustomOnClickListener implements View.OnClickListener 
{
	@Override
	public void onClick(View v) 
	{
			ImageView img=(ImageView)v;
			// The view's tag must be set to a Boolean before the first click.
			if ((Boolean)v.getTag()==true)
			{
				Util_UtilUI.setCheckMark(img, false);
				img.setTag(false);
			}
			else
			{
				Util_UtilUI.setCheckMark(img, true);
				img.setTag(true);
			}		
		((Activities_VideoOverviewCheckActivity) img.getContext()).handleIdentificationButtonActivation();	
	}
}
