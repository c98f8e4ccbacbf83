/*
 * Fills up to ten text views of a card layout with setup steps chosen by the launcher name given
 * at construction. The name is compared, ignoring case, with fifteen fixed names, and the names
 * are distinct, so at most one branch runs. Every branch writes the same shared strings into views
 * one, two, four, five, six and eight. Views three, seven and nine get either launcher-specific
 * strings or the shared use_change_na string. View ten gets a note for four names and is hidden
 * for the other eleven. A name that matches nothing leaves all ten views as the layout made them.
 */
package braroza.ultimate.ios8.icons.theme.fragment.adapter.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import braroza.ultimate.ios8.icons.theme.R;

import it.gmariotti.cardslib.library.a.k;

public final class LauncherInfoCard extends k {

	/**
	 * Set only in the constructor and never null-checked; if it is null, a(View) throws
	 * NullPointerException at the first comparison whenever it gets a non-null view.
	 */
	String launcherName;
	
        /**
         * Only stores the name, unchanged, with no trimming or lower-casing; the comparisons in
         * a(View) ignore case but not surrounding spaces.
         */
        public LauncherInfoCard(Context context, String launchername) {
                super(context);
                
                launcherName = launchername;
        }

        
        /**
         * A null view is skipped entirely. Otherwise all ten views are looked up first, then each
         * branch writes only to the views that were found, so a layout lacking some of these ids
         * still gets the rest filled in.
         */
        @Override
        public final void a(View view) {
                // Everything below runs only for a real view, so nothing here throws on a null
                // view, even when launcherName is null.
                if (view != null) {
                        // Views one to ten are looked up by id in order; findViewById returns null
                        // for an id that is not in this layout, which is why every write below is
                        // guarded.
                        TextView text = (TextView) view.findViewById(R.id.expand_text1);
                        TextView text2 = (TextView) view.findViewById(R.id.expand_text2);
                        TextView text3 = (TextView) view.findViewById(R.id.expand_text3);
                        TextView text4 = (TextView) view.findViewById(R.id.expand_text4);
                        TextView text5 = (TextView) view.findViewById(R.id.expand_text5);
                        TextView text6 = (TextView) view.findViewById(R.id.expand_text6);
                        TextView text7 = (TextView) view.findViewById(R.id.expand_text7);
                        TextView text8 = (TextView) view.findViewById(R.id.expand_text8);
                        TextView text9 = (TextView) view.findViewById(R.id.expand_text9);
                        TextView text10 = (TextView) view.findViewById(R.id.expand_text10);

                        
                        // The fifteen ifs are independent rather than chained with else, and each
                        // string is fetched through k().getString just before it is written.
                        // Because no two names are equal ignoring case, the effect is the same as
                        // a chain: at most one branch changes the views.
                        if (launcherName.equalsIgnoreCase("adw")) {
                        	// Views one, two, four, five, six and eight receive the same string
                        	// resources in every branch; only views three, seven, nine and ten
                        	// vary.
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                // This branch has its own strings for views three, seven and nine,
                                // and a note in view ten.
                                text3.setText(k().getString(R.string.useadw_dock));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.useadw_folder));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.useadw_icons));
                        	}
                        	if (text10 != null) {
                        		// One of four branches that write a note into view ten instead of
                        		// hiding it.
                        		text10.setText(k().getString(R.string.useadw_icons_note));
                        	}
                        }
                        
                        // Like the branch above, this one has its own strings for views three,
                        // seven and nine, but it hides view ten.
                        if (launcherName.equalsIgnoreCase("apex")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                // The third view gets a string specific to this launcher; the
                                // branches from the sixth one on, except one, use use_change_na
                                // here instead.
                                text3.setText(k().getString(R.string.useapex_dock));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.useapex_folder));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.useapex_icons));
                        	}
                        	if (text10 != null) {
                        		// INVISIBLE hides the note but keeps its space in the layout, so
                        		// the views around it do not shift. This branch never sets a text
                        		// on view ten; it only hides it.
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }

                        
                        // Has its own strings for views three and nine, but view seven gets
                        // use_change_na. It is the only branch with its own view-three string but
                        // no own view-seven string.
                        if (launcherName.equalsIgnoreCase("go")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.usego_dock));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                // use_change_na is the same resource wherever it appears, so
                                // changing its text changes every branch that uses it.
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.usego_icons));
                        	}
                        	if (text10 != null) {
                        		// Hidden as in most branches; only four branches put a text in
                        		// view ten.
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }

                        	                       
                        // Same shape as the second branch: its own strings for views three, seven
                        // and nine, with view ten hidden.
                        if (launcherName.equalsIgnoreCase("nova")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                // Launcher-specific third line; the branches that follow mostly
                                // fall back to use_change_na here.
                                text3.setText(k().getString(R.string.usenova_dock));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.usenova_folder));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.usenova_icons));
                        	}
                        	if (text10 != null) {
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }
                        
                        // The first branch to use use_change_na for both view three and view
                        // seven, keeping only view nine as its own string. Unlike most such
                        // branches, it also writes a note into view ten.
                        if (launcherName.equalsIgnoreCase("action")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                // Shared use_change_na in place of a launcher-specific third line.
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.useaction_icons));
                        	}
                        	if (text10 != null) {
                        		// Second of the four branches that show a note in view ten.
                        		text10.setText(k().getString(R.string.useaction_icons_note));
                        	}
                        }
                        
                        // Uses use_change_na for view three but has its own string for view seven,
                        // making it the only branch whose view seven is specific while view three
                        // is not.
                        if (launcherName.equalsIgnoreCase("tsf")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                // Launcher-specific seventh line, unlike the other branches that
                                // use use_change_na for view three.
                                text7.setText(k().getString(R.string.usetsf_folder));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.usetsf_icons));
                        	}
                        	if (text10 != null) {
                        		// Hidden, since this branch has no note string.
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }
                        
                        // Uses use_change_na for both view three and view seven and has its own
                        // string for view nine, like the branch two above. It also writes a note
                        // into view ten.
                        if (launcherName.equalsIgnoreCase("next")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.usenext_icons));
                        	}
                        	if (text10 != null) {
                        		// Third of the four branches that fill view ten with a note rather
                        		// than hiding it.
                        		text10.setText(k().getString(R.string.usenext_icons_note));
                        	}
                        }
                        
                        // From here to the end, six branches (all but the one with notes) follow
                        // one pattern: use_change_na in views three and seven, an own string in
                        // view nine, and view ten hidden. Only the view-nine resource differs
                        // among them.
                        if (launcherName.equalsIgnoreCase("smart")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                // Third line falls back to the shared use_change_na.
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                // Seventh line also falls back to use_change_na.
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		// Launcher-specific ninth line; every branch has its own resource
                        		// for view nine.
                        		text9.setText(k().getString(R.string.usesmart_icons));
                        	}
                        	if (text10 != null) {
                        		// Hidden; this branch has no note.
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }
                                                
                        // Same pattern as the branch above: only the view-nine string is specific
                        // to this name.
                        if (launcherName.equalsIgnoreCase("atom")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		// The only string in this branch that differs from the branches on
                        		// either side of it.
                        		text9.setText(k().getString(R.string.useatom_icons));
                        	}
                        	if (text10 != null) {
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }
                        
                        // Same pattern again, with use_change_na in views three and seven and its
                        // own view-nine string.
                        if (launcherName.equalsIgnoreCase("solo")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		// Launcher-specific ninth line; the rest of this branch matches
                        		// the surrounding branches.
                        		text9.setText(k().getString(R.string.usesolo_icons));
                        	}
                        	if (text10 != null) {
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }

                        // Same pattern again: only the view-nine resource is specific, and view
                        // ten is hidden.
                        if (launcherName.equalsIgnoreCase("aviate")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		// Launcher-specific ninth line.
                        		text9.setText(k().getString(R.string.useaviate_icons));
                        	}
                        	if (text10 != null) {
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }
                        
                        // Has its own strings for views three, seven and nine and, unlike the
                        // other branches with their own view-three and view-seven strings, also
                        // writes a note into view ten. It is the only branch that sets
                        // launcher-specific text in all four varying views.
                        if (launcherName.equalsIgnoreCase("inspire")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                // Launcher-specific third line.
                                text3.setText(k().getString(R.string.useinspire_dock));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                // Launcher-specific seventh line.
                                text7.setText(k().getString(R.string.useinspire_folder));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		text9.setText(k().getString(R.string.useinspire_icons));
                        	}
                        	if (text10 != null) {
                        		// Fourth and last branch that shows a note in view ten.
                        		text10.setText(k().getString(R.string.useinspire_icons_note));
                        	}
                        }

                        // Matched against the whole string, ignoring case, so only that exact text
                        // matches; a shorter form of the name falls through every branch and
                        // leaves the views unchanged.
                        if (launcherName.equalsIgnoreCase("kklauncher")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		// Launcher-specific ninth line; views three and seven use the
                        		// shared use_change_na.
                        		text9.setText(k().getString(R.string.usekklauncher_icons));
                        	}
                        	if (text10 != null) {
                        		// Hidden; there is no note for this name.
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }

                        // Also matched against the full literal, ignoring case. Views three and
                        // seven use use_change_na, and view nine gets a resource whose id is
                        // shorter than the matched name.
                        if (launcherName.equalsIgnoreCase("ninelauncher")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		// The resource id here does not repeat the full compared name, so
                        		// search for this id rather than the name when changing this
                        		// branch's text.
                        		text9.setText(k().getString(R.string.usenine_icons));
                        	}
                        	if (text10 != null) {
                        		// Hidden; there is no note for this name.
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }

                        // Last branch, with the same pattern as the other branches with
                        // use_change_na in views three and seven. After it the method returns with
                        // no default branch, so an unknown name changes nothing.
                        if (launcherName.equalsIgnoreCase("lucid")) {
                        	if (text != null) {
                                text.setText(k().getString(R.string.use));
                            }
                        	if (text2 != null) {
                                text2.setText(k().getString(R.string.use_change_dock));
                            }
                        	if (text3 != null) {
                                text3.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text4 != null) {
                                text4.setText(k().getString(R.string.use_change_wallpaper));
                            }
                        	if (text5 != null) {
                                text5.setText(k().getString(R.string.use_change_wallpaper2));
                            }
                        	if (text6 != null) {
                                text6.setText(k().getString(R.string.use_change_folder));
                            }
                        	if (text7 != null) {
                                text7.setText(k().getString(R.string.use_change_na));
                            }
                        	if (text8 != null) {
                                text8.setText(k().getString(R.string.use_change_icons));
                            }
                        	if (text9 != null) {
                        		// Launcher-specific ninth line.
                        		text9.setText(k().getString(R.string.uselucid_icons));
                        	}
                        	if (text10 != null) {
                        		// Hidden, like the other branches that have no note.
                        		text10.setVisibility(View.INVISIBLE);
                        	}
                        }
                }
        }


}
