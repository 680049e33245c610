/*
 * Manages the Article table through an ORMLite Dao. saveList replaces a user's or a distributor's
 * articles inside one SQLite transaction, and the finders and searches build queries whose columns
 * and filters change with FlavorUtil's Mexico and Indian checks. Writes tag each article with a
 * user, so getList and cleanToUser can filter on that column. Nearly every method catches its
 * exceptions and returns null, false or an empty list, so callers see a missing result rather than
 * an error.
 */
package com.galsalia.tupperwareapac.dao.impl;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ArticleDAO {

	private static final String LOG_TAG = ArticleDAO.class.getSimpleName();

	private Dao<Article, Long> articleDao;
	private DatabaseHelper helper;

	public ArticleDAO(Dao<Article, Long> dao, DatabaseHelper helper) {
		this.articleDao = dao;
		this.helper = helper;
	}

	private Dao<Article, Long> getArticleDao() throws SQLException {
		return this.articleDao;
	}

	/**
	 * Deletes only the given user's rows and swallows any error.
	 */
	private void cleanToUser(String user) {
		try {
			DeleteBuilder<Article, Long> deleteBuilder = getArticleDao().deleteBuilder();
			deleteBuilder.where().eq("user", user);
			getArticleDao().delete(deleteBuilder.prepare());
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes one distributor's rows whatever their user; saveList uses it only in the Mexico
	 * flavor.
	 */
	private void cleanToDistributor(int idDistributor) {
		try {
			DeleteBuilder<Article, Long> deleteBuilder = getArticleDao().deleteBuilder();
			deleteBuilder.where().eq("idDistributor", idDistributor);
			getArticleDao().delete(deleteBuilder.prepare());
		} catch (Exception e) {
		}
	}

	public void clean() {
		try {
			DeleteBuilder<Article, Long> deleteBuilder = getArticleDao().deleteBuilder();
			getArticleDao().delete(deleteBuilder.prepare());
		} catch (Exception e) {
		}
	}

	/**
	 * Deletes the user's rows whose semana or anio differs from the arguments and keeps that
	 * user's rows for the given week. For example, with week 12, a row for week 11 of the same
	 * year is deleted, and so is a row for week 12 of another year.
	 */
	public void deleteArticlesFromAnotherWeek(String user, int week, int year) {
		try {
			DeleteBuilder<Article, Long> deleteBuilder = getArticleDao().deleteBuilder();
			Where<Article, Long> where = deleteBuilder.where();
			where.and(where.eq("user", user), where.or(where.ne("semana", week), where.ne("anio", year)));
			getArticleDao().delete(deleteBuilder.prepare());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Passing -1 keeps the article's own id; any other value is written through set_id, so
	 * createOrUpdate updates the row with that id if it exists. Returns false on SQLException.
	 */
	public boolean insert(Article article, long userID) {
		try {
			if (userID != -1) {
				article.set_id(userID);
			}
			getArticleDao().createOrUpdate(article);
			return true;
		} catch (SQLException e) {
			return false;
		}
	}

	/**
	 * Old rows are cleared before the inserts, inside the same transaction, so each batch replaces
	 * the previous one. With deleteFromOthersWeeks true the user's rows are kept here. A failed
	 * insert only makes insert return false, so the transaction is still marked successful.
	 */
	public void saveList(List<Article> articles, String user, boolean clean, boolean deleteFromOthersWeeks) {
		SQLiteDatabase db = helper.getWritableDatabase();
		db.beginTransactionNonExclusive();
		db.yieldIfContendedSafely();
		if (clean) {
			if (!deleteFromOthersWeeks) {
				cleanToUser(user);
			}
			// Takes the distributor id from the first article. A null or empty list throws inside
			// this try, so the clear is skipped with a stack trace and the loop below inserts
			// nothing.
			if (FlavorUtil.isMexicoFlavor()) {
				try {
					cleanToDistributor(articles.get(0).getIdDistributor());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		if (articles != null) {
			for (Article el : articles) {
				// Overwrites each article's user with the caller's value, which getList and
				// cleanToUser filter on.
				el.setUser(user);
				insert(el, -1);
			}
		}
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	public List<Article> getList(String user) {
		List<Article> articles = new ArrayList<>();
		try {
			Dao<Article, Long> dao = getArticleDao();
			QueryBuilder<Article, Long> builder = dao.queryBuilder();
			builder.orderBy("name", true).where().eq("user", user);
			articles.addAll(dao.query(builder.prepare()));
		} catch (Exception e) {
		}
		return articles;
	}

	/**
	 * In the Mexico flavor with a logged-in session, the match is also limited to the session's
	 * week and year; otherwise any row with the code qualifies. Returns the first match, or null
	 * when none matches or on any exception.
	 */
	public Article findByCode(String code) throws NullPointerException {
		try {
			Dao<Article, Long> dao = getArticleDao();
			QueryBuilder<Article, Long> builder = dao.queryBuilder();
			if (!FlavorUtil.isMexicoFlavor()) {
				builder.where().eq("code", code);
			} else {
				TupperwareApplication global = TupperwareApplication.getTupperwareApplication();
				CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(global);
				if (sessionHelper.isUserLoggedIn()) {
					builder.where().eq("code", code).and().eq("semana", sessionHelper.getWeek()).and().eq("anio", sessionHelper.getYear());
				} else {
					builder.where().eq("code", code);
				}
			}
			PreparedQuery<Article> query = builder.prepare();
			return dao.queryForFirst(query);
		} catch (Exception e) {
			return null;
		}
	}

	public Article findByCodeAndInstrument(String code, String instrument) throws NullPointerException {
		try {
			Dao<Article, Long> dao = getArticleDao();
			QueryBuilder<Article, Long> builder = dao.queryBuilder();
			builder.where().eq("code", code).and().eq("paymentInstrument", instrument);
			PreparedQuery<Article> query = builder.prepare();
			return dao.queryForFirst(query);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * A null or empty query adds no filter and returns every article sorted by name; otherwise the
	 * text may appear anywhere in name or code. Returns null on error.
	 */
	public List<Article> search(String query) {
		try {
			Dao<Article, Long> dao = getArticleDao();
			QueryBuilder<Article, Long> builder = dao.queryBuilder();
			if (!TextUtils.isEmpty(query)) {
				builder.where().like("name", "%" + query + "%").or().like("code", "%" + query + "%");
			}
			builder.orderBy("name", true);
			return dao.query(builder.prepare());
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Builds an optional text filter over name, code and itemCode, then ANDs a type filter onto
	 * it, or starts a new where when no text was given. Types 3 and 1 need a positive priceSpear
	 * or priceLimitedOffer, type 2 depends on the flavor, type 4 filters by idDistributor only in
	 * the Mexico flavor, and any other type adds nothing. Results are grouped by code and sorted
	 * by name; null is returned on SQLException.
	 */
	public List<Article> search(String query, int type, int idDistributor) {
		try {
			Dao<Article, Long> dao = getArticleDao();
			QueryBuilder<Article, Long> builder = dao.queryBuilder();
			Where<Article, Long> where = null;
			if (!TextUtils.isEmpty(query)) {
				where = builder.where().like("name", "%" + query + "%").or().like("code", "%" + query + "%").or().like("itemCode", "%" + query + "%");
			}
			switch (type) {
				// attractive price
				case 3:
					// In the Indian flavor, types 3, 1 and 2 also exclude paymentInstrument T.
					if (FlavorUtil.isIndianFlavor()) {
						if (where != null) {
							where.and().gt("priceSpear", 0).and().ne("paymentInstrument", "T");
						} else {
							where = builder.where().gt("priceSpear", 0).and().ne("paymentInstrument", "T");
						}
					} else {
						if (where != null) {
							where.and().gt("priceSpear", 0);
						} else {
							where = builder.where().gt("priceSpear", 0);
						}
					}
					break;
				// limited offer
				case 1:
					if (FlavorUtil.isIndianFlavor()) {
						if (where != null) {
							where.and().gt("priceLimitedOffer", 0).and().ne("paymentInstrument", "T");
						} else {
							where = builder.where().gt("priceLimitedOffer", 0).and().ne("paymentInstrument", "T");
						}
					} else {
						if (where != null) {
							where.and().gt("priceLimitedOffer", 0);
						} else {
							where = builder.where().gt("priceLimitedOffer", 0);
						}
					}
					break;
				// manual
				case 2:
					if (FlavorUtil.isIndianFlavor()) {
						if (where != null) {
							where.and().eq("paymentInstrument", "Q").and().ne("paymentInstrument", "T");
						} else {
							where = builder.where().eq("paymentInstrument", "Q").and().ne("paymentInstrument", "T");
						}
					} else if (FlavorUtil.isMexicoFlavor()) {
						if (where != null) {
							where.and().eq("idDistributor", "0");
						} else {
							where = builder.where().eq("idDistributor", "0");
						}
					} else {
						// Flavors other than Indian and Mexico treat type 2 as articles with a
						// positive precioRetail.
						if (where != null) {
							where.and().gt("precioRetail", 0);
						} else {
							where = builder.where().gt("precioRetail", 0);
						}
					}
					break;
				// distributor brochure, Mexico only
				case 4:
					if (FlavorUtil.isMexicoFlavor()) {
						if (where != null) {
							where.and().eq("idDistributor", idDistributor);
						} else {
							where = builder.where().eq("idDistributor", idDistributor);
						}
					}
					break;
			}
			// Skipped when neither the text nor the type produced a filter, which leaves the query
			// unfiltered.
			if (where != null) {
				builder.setWhere(where);
			}
			builder.groupBy("code");
			builder.orderBy("name", true);
			return dao.query(builder.prepare());
		} catch (SQLException e) {
		}
		return null;
	}

	public Article getArticle(long id) {
		try {
			Dao<Article, Long> dao = articleDao;
			QueryBuilder<Article, Long> queryBuilder = dao.queryBuilder();
			queryBuilder.where().eq("_id", id);
			return dao.queryForFirst(queryBuilder.prepare());
		} catch (SQLException e) {
			return null;
		}
	}

	/**
	 * Matches any code in the array, sorts by name and copies the result into an ArrayList;
	 * returns null on any exception.
	 */
	public ArrayList<Article> listArticlesWithCodes(String[] codes) {
		try {
			Dao<Article, Long> dao = getArticleDao();
			QueryBuilder<Article, Long> queryBuilder = dao.queryBuilder();
			queryBuilder.where().in("code", codes);
			queryBuilder.orderBy("name", true);
			List<Article> list = dao.query(queryBuilder.prepare());
			ArrayList<Article> result = new ArrayList<>();
			result.addAll(list);
			return result;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * A finalPage of -1 selects articles whose page range contains initialPage; any other value
	 * selects those whose range contains initialPage or finalPage. For example, pages 4 to 5 match
	 * an article on pages 5 to 7 through finalPage, but pages 2 to 10 miss an article on pages 4
	 * to 6 because its range holds neither end. The brochure argument is compared with
	 * typeBrochure in the Mexico flavor and with idLinea elsewhere.
	 */
	public ArrayList<Article> listArticlesWithPages(int initialPage, int finalPage, long typeBrochure) {
		try {
			Dao<Article, Long> dao = getArticleDao();
			QueryBuilder<Article, Long> queryBuilder = dao.queryBuilder();
			if (finalPage != -1) {
				Where<Article, Long> where = queryBuilder.where();
				if (FlavorUtil.isMexicoFlavor()) {
					where.or(where.le("paginaInicial", initialPage).and().ge("paginaFinal", initialPage),
							where.le("paginaInicial", finalPage).and().ge("paginaFinal", finalPage)).and().eq("typeBrochure", typeBrochure);
				} else {
					where.or(where.le("paginaInicial", initialPage).and().ge("paginaFinal", initialPage),
							where.le("paginaInicial", finalPage).and().ge("paginaFinal", finalPage)).and().eq("idLinea", typeBrochure);
				}
				if (FlavorUtil.isIndianFlavor()) {
					where.and().ne("paymentInstrument", "T");
				}
				queryBuilder.setWhere(where);
			} else {
				if (FlavorUtil.isIndianFlavor()) {
					queryBuilder.where().le("paginaInicial", initialPage).and().ge("paginaFinal", initialPage).and().eq("idLinea", typeBrochure).and().ne("paymentInstrument", "T");
				} else if (FlavorUtil.isMexicoFlavor()) {
					queryBuilder.where().le("paginaInicial", initialPage).and().ge("paginaFinal", initialPage).and().eq("typeBrochure", typeBrochure);
				} else {
					queryBuilder.where().le("paginaInicial", initialPage).and().ge("paginaFinal", initialPage).and().eq("idLinea", typeBrochure);
				}
			}
			// Grouping by code returns one row per code, and any exception yields null instead of
			// a list.
			queryBuilder.groupBy("code");
			queryBuilder.orderBy("name", true);
			List<Article> list = dao.query(queryBuilder.prepare());
			ArrayList<Article> result = new ArrayList<>();
			result.addAll(list);
			return result;
		} catch (Exception e) {
			return null;
		}
	}

}
