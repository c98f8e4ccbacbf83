/*
 * Lists installed launchable apps as selectable cards for icon requests, and offers static helpers
 * that delete and zip folders. In c(Bundle) it turns LauncherApps.getLaunchableApps() into
 * IconRequestCards and a parallel cardItems list, kept in the same order, then shows the cards in
 * a CardListView behind a swing-in animation adapter. The send menu item starts a SendIconsTask on
 * this fragment. onAttach keeps the activity as a TextCallback, and a() finishes any open
 * ActionMode and drops that reference.
 */
package braroza.ultimate.ios8.icons.theme.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import braroza.ultimate.ios8.icons.theme.R;
import braroza.ultimate.ios8.icons.theme.ThemeApp;
import braroza.ultimate.ios8.icons.theme.util.IconRequestItem;
import braroza.ultimate.ios8.icons.theme.util.LauncherApps;

import it.gmariotti.cardslib.library.view.CardListView;

import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.SwingBottomInAnimationAdapter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public final class IconRequestFragment extends Fragment
{
	ActionMode actionMode;

	/**
	 * Holds one IconRequestItem per card at the same index, each built with true as its last
	 * constructor argument. The card listeners index into this list.
	 */
	ArrayList cardItems = new ArrayList();
	ArrayList requestItems = new ArrayList();
	CardListView cardListView;

	IconRequestItem currentRequest;
	public ProgressBar progressSpinner;

	it.gmariotti.cardslib.library.a.h cardAdapter;

	/**
	 * Computed once when the class loads. The folder names below are read from string resources
	 * through ThemeApp.getContext(), so that context must exist before this class is first used.
	 */
	private static final String externalStorageRoot = android.os.Environment.getExternalStorageDirectory().getAbsolutePath();

	public static final String iconRequestFolderPath = externalStorageRoot + "/" + ThemeApp.getContext().getResources().getString(R.string.main_external_storage_folder) + "/"
			+ ThemeApp.getContext().getResources().getString(R.string.theme_external_storage_folder) + "/" + ThemeApp.getContext().getResources().getString(R.string.iconrequest_external_storage_folder);

	/**
	 * The same folder with /files appended; for example, resource strings main, theme and
	 * iconrequest give root/main/theme/iconrequest/files.
	 */
	static final String iconRequestFilesPath = externalStorageRoot + "/" + ThemeApp.getContext().getResources().getString(R.string.main_external_storage_folder) + "/"
			+ ThemeApp.getContext().getResources().getString(R.string.theme_external_storage_folder) + "/" + ThemeApp.getContext().getResources().getString(R.string.iconrequest_external_storage_folder) + "/files";

	TextCallback callbacks;

	@Override
	public void a(Bundle savedInstanceState)
	{
		super.a(savedInstanceState);
		j();
		i();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View rv = inflater.inflate(R.layout.fragment_icon_request_list, container, false);
		if (rv != null)
		{
			// The spinner is looked up through C, not inside rv, and is shown at once; c(Bundle)
			// hides it after the cards are placed.
			progressSpinner = (ProgressBar) C.findViewById(R.id.base_progressSpinner);
			progressSpinner.setVisibility(View.VISIBLE);
		}
		return rv;
	}

	@Override
	public void c(Bundle savedInstanceState)
	{
		super.c(savedInstanceState);

		//This is where the first card setup happens.
		requestItems = LauncherApps.getLaunchableApps();
		ArrayList cards = new ArrayList();
		// Each pass builds a card from item i and a copy of that item for cardItems, so card i and
		// cardItems entry i always describe the same app.
		for (int i = 0; i < requestItems.size(); i++)
		{
			IconRequestCard card = new IconRequestCard(this, C);
			card.label = ((IconRequestItem) requestItems.get(i)).label;
			card.packageName = ((IconRequestItem) requestItems.get(i)).packageName;
			card.className = ((IconRequestItem) requestItems.get(i)).className;

			currentRequest = new IconRequestItem(((IconRequestItem) requestItems.get(i)).label, ((IconRequestItem) requestItems.get(i)).packageName,
					((IconRequestItem) requestItems.get(i)).className, ((IconRequestItem) requestItems.get(i)).icon, true);
			cardItems.add(currentRequest);

			// Passes the index as a decimal string, for example "3" for the fourth app. The select
			// listeners turn a card's s() value back into a number with Integer.valueOf.
			card.a(String.valueOf(i));

			card.buildCard();

			cards.add(card);
		}

		//Set the adapter
		cardAdapter = new it.gmariotti.cardslib.library.a.h(C, cards);
		cardAdapter.b();

		cardListView = (CardListView) C.findViewById(R.id.icon_request_card_listview);

		AnimationAdapter animationAdapter = new SwingBottomInAnimationAdapter(cardAdapter);
		animationAdapter.setAbsListView(cardListView);
		cardListView.a(animationAdapter, cardAdapter);

		progressSpinner.setVisibility(View.GONE);
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		// Throws a ClassCastException if the host activity does not implement TextCallback.
		callbacks = (TextCallback) activity;
	}

	@Override
	public void a()
	{
		super.a();
		// Finishes any open ActionMode, then nulls callbacks so that no reference to the activity
		// is kept after this call.
		if (actionMode != null)
		{
			actionMode.finish();
		}
		callbacks = null;
	}

	// Options Menu
	@Override
	public void a(Menu menu)
	{
		C.getMenuInflater().inflate(R.menu.icon_request, menu);
	}

	@Override
	public boolean a(MenuItem item)
	{
		boolean rv = true;

		// Only menu_send is handled here and it always returns true; other ids go to the
		// superclass, and its answer is returned.
		switch (item.getItemId())
		{
			case R.id.menu_send:
				new SendIconsTask(this).execute();
				break;
			default:
				rv = super.a(item);
		}

		return rv;
	}

	/**
	 * Deletes children first, because File.delete removes only empty directories, and recurses
	 * into subdirectories the same way. The results of deleting each child are ignored. The return
	 * value says only whether fileOrDirectory itself was removed, so it is false for a path that
	 * does not exist.
	 */
	public static boolean deleteRecursive(File fileOrDirectory)
	{
		if (fileOrDirectory.exists())
		{
			File[] files = fileOrDirectory.listFiles();
			if (files != null)
			{
				for (int i = 0; i < files.length; i++)
				{
					if (files[i].isDirectory())
					{
						deleteRecursive(files[i]);
					}
					else
					{
						files[i].delete();
					}
				}
			}
		}
		return (fileOrDirectory.delete());
	}

	/**
	 * Returns true only when addToZip and the close finish without an IOException. A source that
	 * cannot be both read and written gives false. Entry names start with the folder's own name:
	 * zipping /x/req gives req/a.png and req/sub/b.png.
	 */
	public static boolean zipFolder(String srcFolder, String destZipFile)
	{
		boolean zipped = false;

		File srcFile = new File(srcFolder);

		if (srcFile.canRead() && srcFile.canWrite())
		{
			ZipOutputStream zip = null;
			FileOutputStream fileWriter = null;

			try
			{
				fileWriter = new FileOutputStream(destZipFile);
				zip = new ZipOutputStream(
						new BufferedOutputStream(
								fileWriter, 2048));
				addToZip(srcFolder, zip, "");
				zip.close();
				zipped = true;
			}
			catch (FileNotFoundException e)
			{
				com.a.a.d.a(e);
			}
			catch (IOException e)
			{
				com.a.a.d.a(e);
			}
			finally
			{
				// Closing a closed stream does nothing, so this only matters after a failure.
				try
				{
					// Closing zip also closes the buffered stream and fileWriter beneath it, so
					// fileWriter is closed directly only when the ZipOutputStream was never
					// created.
					if (zip != null) zip.close();
					else if (fileWriter != null) fileWriter.close();
				}
				catch (IOException e)
				{
					com.a.a.d.a(e);
				}
			}
		}

		return zipped;
	}

	/**
	 * A file becomes one entry named path plus its name. A directory recurses into each child,
	 * with its own name and a slash appended to path. Missing paths and empty directories add
	 * nothing.
	 */
	private static void addToZip(String srcFile, ZipOutputStream zip, String path) throws IOException
	{
		File folder = new File(srcFile);
		if (folder.exists())
		{
			final int BUFFER = 1024;
			ZipEntry entry;
			int count;
			byte data[] = new byte[BUFFER];
			String tmpPath;

			// For a plain file list() gives null, but files is read only after isFile() has
			// returned false.
			String files[] = folder.list();
			if (folder.isFile())
			{
				FileInputStream fi = new FileInputStream(
						folder.getAbsolutePath());
				try
				{
					entry = new ZipEntry(path + folder.getName());
					zip.putNextEntry(entry);
					// Copies in chunks of up to 1024 bytes until read stops returning positive
					// counts. A ZipException, such as a duplicate entry name, is logged rather
					// than thrown.
					while ((count = fi.read(data)) > 0)
						zip.write(data, 0, count);
				}
				catch (ZipException e)
				{
					com.a.a.d.a(e);
				}
				finally
				{
					// Closes the entry and the input stream even when writing fails.
					if (null != zip)
					{
						zip.closeEntry();
					}
					fi.close();
				}
			}
			else if (files.length > 0)
			{
				for (String s : files)
				{
					tmpPath = srcFile + "/" + s;
					addToZip(tmpPath, zip, path + folder.getName() + "/");
				}
			}
		}
	}
}
