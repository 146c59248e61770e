/*
 * Holds the MaterialSearchView that the search-related helpers act on.
 */
package app.ui.actions

import app.ui.search.MaterialSearchView

class SearchViewHolder(val searchView: MaterialSearchView)
