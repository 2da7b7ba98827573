/*
 * Shares one Observable instance that pushes connection-change dialog data to registered observers
 * through updateValue.
 */
package de.valvidex.sdk.observer;

import de.valvidex.sdk.util.Util_Log;

import java.util.Observable;

public class ConnectionChangeDialogObservable extends Observable 
{	
	private final static ConnectionChangeDialogObservable instance = new ConnectionChangeDialogObservable();  
	
	private ConnectionChangeDialogObservable(){}
	
	public static ConnectionChangeDialogObservable getInstance() 
	{
	    return instance;
	}
	
	public void updateValue(Object data) {
		synchronized(this){
			// setChanged must come before notifyObservers, or Observable skips the notification.
			// Holding the lock keeps the pair together across threads.
			setChanged();
			Util_Log.d("ConnecationChangeDialogObservable", "notifying observers");
			notifyObservers(data);
		}
	}
}
