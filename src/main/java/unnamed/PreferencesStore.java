/*
 * Keeps service tokens and a last-update stamp in memory and mirrors the setters into
 * SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesStore
{
	public String pinboardToken;
	public String apiToken;
	public String linkdingToken;
	public final SharedPreferences preferences;
	public String lastUpdate;

	public PreferencesStore(SharedPreferences preferences)
	{
		this.preferences = preferences;
		// lastUpdate starts as the saved one, or an empty string, not null.
		this.lastUpdate = preferences.getString("LAST_UPDATE", "");
	}

	public final void setLinkdingToken(String authToken)
	{
		this.linkdingToken = authToken;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("LINKDING_AUTH_TOKEN", authToken);
		// Clearing either service token to null or blank also removes the shared "AUTH_TOKEN" key;
		// a non-blank token leaves that key untouched.
		if (authToken == null || BlankChecks.isBlank(authToken))
		{
			editor.remove("AUTH_TOKEN");
		}

		// apply writes to memory at once and persists asynchronously, so a fast reader sees the
		// new value.
		editor.apply();
	}

	public final void setPinboardToken(String authToken)
	{
		this.pinboardToken = authToken;
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("PINBOARD_AUTH_TOKEN", authToken);
		if (authToken == null || BlankChecks.isBlank(authToken))
		{
			editor.remove("AUTH_TOKEN");
		}

		editor.apply();
	}

	public final void setLastUpdate(String value)
	{
		// A null value throws here before anything is stored.
		value.getClass();
		PrefsWriter.putString(preferences, "LAST_UPDATE", value);
		// The field is updated only after the write call returns, so an exception there keeps the
		// old value.
		this.lastUpdate = value;
	}
}
