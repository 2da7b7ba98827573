/*
 * Toggles the e-signing check mark found inside the clicked view, using the image's Boolean tag as
 * its state. It then passes the image to the live stream activity's handleCheckMarkClicked.
 */
package de.valvidex.sdk.util;

import android.view.View;
import android.widget.ImageView;

import de.valvidex.sdk.Activities.Activities_VideoLiveStreamActivity_Super;
import de.valvidex.sdk.R;

public class UI_CustomOnClickListenerCheckMark implements View.OnClickListener
{

	@Override
	public void onClick(View v) 
	{
		ImageView img=(ImageView)v.findViewById(R.id.eSigningCheckMark);

		// Errors while reading the tag or updating the mark are printed and skipped, so the
		// activity is still notified.
		try
		{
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
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		((Activities_VideoLiveStreamActivity_Super) img.getContext()).handleCheckMarkClicked(img);	
	}
	
}
