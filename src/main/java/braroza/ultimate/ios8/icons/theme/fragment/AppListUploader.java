/*
 * Queries the package manager, reached through the fragment's C member, for every activity that
 * answers a main intent in the launcher category. For each match it builds seven keyed values: the
 * label, package, activity class, Build.DEVICE, the Android release, this theme's app_name string
 * and the current date. It then hands them to a request object aimed at a fixed HTTPS address.
 * Nothing is sent when the query returns null or an empty list.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import a.a.a.c.b.c;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

final class AppListUploader implements Runnable
{
	final IconRequestFragment fragment;
	AppListUploader(IconRequestFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void run()
	{
		final PackageManager pm = fragment.C.getPackageManager();
		List appList = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0);

		if (appList != null && !appList.isEmpty())
		{
			try
			{
				final int numberOfApps = appList.size();

				//GET THE DATA
				String appName, appPackage, appClass, deviceModel, androidVersion, themeAppName, currentDate;

				//GET THE DATE
				Calendar currentDateTime = Calendar.getInstance();
				System.out.println("Current time => " + currentDateTime.getTime());

				// One Calendar reading taken before the loop dates every app in a run with the
				// same day, written as a two-digit day, a short month name and a four-digit year.
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
				for(int i = 0; i < numberOfApps; i++)
				{
					ResolveInfo ri = (ResolveInfo) appList.get(i);
					ArrayList<a.a.a.i.l> postParameters = new ArrayList<a.a.a.i.l>(7);

					appName = ri.loadLabel(pm).toString();
					appPackage = ri.activityInfo.packageName;
					appClass = ri.activityInfo.name;
					deviceModel = Build.DEVICE;
					androidVersion = Build.VERSION.RELEASE;
					themeAppName = ThemeApp.getContext().getResources().getString(R.string.app_name);
					currentDate = dateFormat.format(currentDateTime.getTime());

					postParameters.add(new a.a.a.i.l("name", appName));
					postParameters.add(new a.a.a.i.l("activity", appPackage));
					postParameters.add(new a.a.a.i.l("class", appClass));
					postParameters.add(new a.a.a.i.l("device", deviceModel));
					postParameters.add(new a.a.a.i.l("version", androidVersion));
					postParameters.add(new a.a.a.i.l("theme", themeAppName));
					postParameters.add(new a.a.a.i.l("date", currentDate));

					//HTTP POST--------------------------------------------
					try
					{
						// A failure while sending one app is logged through com.a.a.d and the loop
						// moves on to the next app. An exception earlier in the pass, such as
						// while loading a label, reaches the outer catch and ends the run for all
						// remaining apps.
						a.a.a.c.j httpClient = new a.a.a.g.b.i();
						c httpPost = new a.a.a.c.b.h("https://icons.example/usericons.php");
						httpPost.a_4 = new a.a.a.c.a.a_2(postParameters);
						httpClient.a(httpPost).a().toString();
					}
					catch (Exception e)
					{
						com.a.a.d.a(e);
					}
				}
			}
			catch (Exception e)
			{
				com.a.a.d.a(e);
			}
		}
	}
}
