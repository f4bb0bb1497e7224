/*
 * Maps several hundred resource names to integer IDs through Resources.getIdentifier, one public
 * static int per name, all resolved with the same AppResources.resourceType and
 * AppResources.packageName. Control runs one way: the first read of any field runs every
 * initializer top to bottom in one pass of static initialization, and later reads are plain field
 * loads with no further search. No initializer reads another field, so fields can be reordered or
 * regrouped freely. The only ordering the code needs is that AppResources be ready before that
 * first read. Names fall into prefix groups such as key_, layout_wordKey_, dcn_ and mini_, but the
 * lookup sees only each full string.
 */
package com.dorrevik.common;

/**
 * Holds resource IDs looked up by name at run time rather than taken from a generated R class.
 * Each field holds whatever AppResources.resources returns for its name, with
 * AppResources.resourceType as the type and AppResources.packageName as the package. In every
 * field here the lookup string equals the field name. Renaming a field does not rename the
 * resource it resolves, and renaming a resource is not caught at compile time, because the link is
 * only the string.
 */
public final class ViewIds
{
	/**
	 * All fields are set once, in declaration order, when this class is first initialized.
	 * AppResources.resources, resourceType and packageName must already be set by then. If
	 * resources is still null, this first dereference throws, class initialization fails, and
	 * later uses of the class fail as well. Values read at that moment are kept: changing
	 * AppResources afterwards does not update any field here.
	 */
	public static int content = AppResources.resources.getIdentifier(
			"content", AppResources.resourceType, AppResources.packageName);
	/**
	 * A name with no matching resource yields 0, which is never a valid resource ID. No exception
	 * is raised, so a missing entry shows up only later, where the 0 is used. Each lookup stands
	 * alone: one missing name leaves only its own field at 0.
	 */
	public static int layout_background = AppResources.resources.getIdentifier(
			"layout_background", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * safeNote and layout_safeNote are separate names and separate lookups, so each needs its own
	 * entry under resourceType.
	 */
	public static int safeNote = AppResources.resources.getIdentifier(
			"safeNote", AppResources.resourceType, AppResources.packageName);
	/**
	 * Reading any one field, this one included, first runs every initializer in the class. Code
	 * that needs only layout_safeNote still pays for every lookup, and sees the same failure if an
	 * earlier lookup throws.
	 */
	public static int layout_safeNote = AppResources.resources.getIdentifier(
			"layout_safeNote", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * password and password1 are distinct names. Both must exist for both fields to be non-zero.
	 */
	public static int password = AppResources.resources.getIdentifier(
			"password", AppResources.resourceType, AppResources.packageName);
	/**
	 * The trailing 1 is part of the name. getIdentifier does not drop it, so when no password1
	 * entry exists this field is 0 and does not fall back to the ID found for password.
	 */
	public static int password1 = AppResources.resources.getIdentifier(
			"password1", AppResources.resourceType, AppResources.packageName);
	/**
	 * The four keyboard layout groups are told apart only by the suffix after layout_wordKey_:
	 * num, symbol, ABC and abc.
	 */
	public static int layout_wordKey_num = AppResources.resources
			.getIdentifier("layout_wordKey_num", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * A caller holding only the int cannot tell why it is 0. Comparing layout_wordKey_symbol
	 * against 0 before use is the one check this class leaves possible.
	 */
	public static int layout_wordKey_symbol = AppResources.resources
			.getIdentifier("layout_wordKey_symbol", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Matching is by exact string, so layout_wordKey_ABC and layout_wordKey_abc are two lookups
	 * that must each find their own entry. Changing the case of either string changes which
	 * resource is found.
	 */
	public static int layout_wordKey_ABC = AppResources.resources.getIdentifier(
			"layout_wordKey_ABC", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * Worked example: if the resources define only layout_wordKey_ABC, that field gets its ID
	 * while this one stays 0, because no case-folding fallback is attempted.
	 */
	public static int layout_wordKey_abc = AppResources.resources.getIdentifier(
			"layout_wordKey_abc", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * This short, generic name is resolved in AppResources.packageName under resourceType like
	 * every other field. Whatever resource of that exact name exists there is the one returned.
	 */
	public static int normal = AppResources.resources.getIdentifier("normal",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * space_left has a counterpart, space_right, further down, and both have _ABC variants near
	 * the end of the keyboard block. That makes four separate lookups.
	 */
	public static int space_left = AppResources.resources.getIdentifier(
			"space_left", AppResources.resourceType, AppResources.packageName);
	/**
	 * The digit keys key0 through key9 are ten lookups, with the digit as the last character of
	 * the name. A gap in the resources leaves just that digit's field at 0.
	 */
	public static int key0 = AppResources.resources.getIdentifier("key0",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * The digit keys are ten separate statics, not an array, so nothing here can index them by
	 * digit. Code that maps a digit to an ID has to list the fields itself.
	 */
	public static int key1 = AppResources.resources.getIdentifier("key1",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * If AppResources.packageName names a package that does not hold these entries, every lookup,
	 * key2 included, returns 0 without an error. Only the IDs reveal the mismatch.
	 */
	public static int key2 = AppResources.resources.getIdentifier("key2",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Likewise, if resourceType is not the type these names are declared under, key3 and every
	 * other field become 0 while initialization still succeeds.
	 */
	public static int key3 = AppResources.resources.getIdentifier("key3",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Because each field is non-final, a value such as key4 can be reassigned after initialization
	 * by other code. Readers then see that value rather than the lookup result.
	 */
	public static int key4 = AppResources.resources.getIdentifier("key4",
			AppResources.resourceType, AppResources.packageName);
	public static int key5 = AppResources.resources.getIdentifier("key5",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * The JVM holds a lock while it initializes this class, so a second thread touching it waits
	 * until every lookup, key6 included, has finished.
	 */
	public static int key6 = AppResources.resources.getIdentifier("key6",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * All calls pass the same resourceType and packageName, so a different value there before
	 * first access shifts every field at once, not one group.
	 */
	public static int key7 = AppResources.resources.getIdentifier("key7",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Each lookup costs a search by string, paid once at initialization. Reading the field
	 * afterwards is a plain static read with no search.
	 */
	public static int key8 = AppResources.resources.getIdentifier("key8",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Worked example: with key0 to key8 present and key9 absent, key0 to key8 hold their IDs and
	 * key9 holds 0. Initialization still completes, because a miss returns 0 instead of throwing.
	 */
	public static int key9 = AppResources.resources.getIdentifier("key9",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * key_symbol_1 through key_symbol_10 start a numbered series that continues with key_symbol_11
	 * through key_symbol_44 below, 44 lookups in all. The numbers are part of the resource names,
	 * so renumbering means renaming the resources too.
	 */
	public static int key_symbol_1 = AppResources.resources.getIdentifier(
			"key_symbol_1", AppResources.resourceType, AppResources.packageName);
	/**
	 * The number sits after the last underscore, so key_symbol_2 and key_symbol_20 are unrelated
	 * strings. A missing key_symbol_20 never resolves to key_symbol_2.
	 */
	public static int key_symbol_2 = AppResources.resources.getIdentifier(
			"key_symbol_2", AppResources.resourceType, AppResources.packageName);
	public static int key_symbol_3 = AppResources.resources.getIdentifier(
			"key_symbol_3", AppResources.resourceType, AppResources.packageName);
	/**
	 * key_symbol_4 and key_symbol_44 further down share leading text but are distinct strings, so
	 * neither stands in for the other when missing.
	 */
	public static int key_symbol_4 = AppResources.resources.getIdentifier(
			"key_symbol_4", AppResources.resourceType, AppResources.packageName);
	public static int key_symbol_5 = AppResources.resources.getIdentifier(
			"key_symbol_5", AppResources.resourceType, AppResources.packageName);
	/**
	 * The first ten symbol fields run in numeric order here, but any order would give the same
	 * values, since no initializer depends on another.
	 */
	public static int key_symbol_6 = AppResources.resources.getIdentifier(
			"key_symbol_6", AppResources.resourceType, AppResources.packageName);
	public static int key_symbol_7 = AppResources.resources.getIdentifier(
			"key_symbol_7", AppResources.resourceType, AppResources.packageName);
	public static int key_symbol_8 = AppResources.resources.getIdentifier(
			"key_symbol_8", AppResources.resourceType, AppResources.packageName);
	public static int key_symbol_9 = AppResources.resources.getIdentifier(
			"key_symbol_9", AppResources.resourceType, AppResources.packageName);
	/**
	 * The call wraps over three lines only for length. It passes the same three arguments in the
	 * same order as the shorter calls above.
	 */
	public static int key_symbol_10 = AppResources.resources.getIdentifier(
			"key_symbol_10", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * key_symbol_more and key_symbol_more2 are two different names, not a numbered pair of the
	 * series above.
	 */
	public static int key_symbol_more = AppResources.resources.getIdentifier(
			"key_symbol_more", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * The 2 belongs to the name. If only key_symbol_more exists, this field is 0 while
	 * key_symbol_more keeps its ID.
	 */
	public static int key_symbol_more2 = AppResources.resources.getIdentifier(
			"key_symbol_more2", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * key_abc1 and key_abc2 differ only by the trailing digit and resolve independently.
	 */
	public static int key_abc1 = AppResources.resources.getIdentifier(
			"key_abc1", AppResources.resourceType, AppResources.packageName);
	/**
	 * Lowercase abc here and capital ABC in key_ABC below are different strings, so each needs its
	 * own entry for its field to be non-zero.
	 */
	public static int key_abc2 = AppResources.resources.getIdentifier(
			"key_abc2", AppResources.resourceType, AppResources.packageName);
	/**
	 * space_right is declared well after space_left, but declaration order decides only when each
	 * lookup runs, not what it returns.
	 */
	public static int space_right = AppResources.resources.getIdentifier(
			"space_right", AppResources.resourceType, AppResources.packageName);
	/**
	 * key_del1 through key_del4 are four separate delete-key lookups, one name each.
	 */
	public static int key_del1 = AppResources.resources.getIdentifier(
			"key_del1", AppResources.resourceType, AppResources.packageName);
	/**
	 * The key_del names share a prefix, but no lookup relies on it. key_del2 resolves or misses
	 * independently of key_del1.
	 */
	public static int key_del2 = AppResources.resources.getIdentifier(
			"key_del2", AppResources.resourceType, AppResources.packageName);
	public static int key_del3 = AppResources.resources.getIdentifier(
			"key_del3", AppResources.resourceType, AppResources.packageName);
	/**
	 * Worked example: with key_del1 to key_del3 present and key_del4 absent, three fields are
	 * non-zero and key_del4 alone is 0.
	 */
	public static int key_del4 = AppResources.resources.getIdentifier(
			"key_del4", AppResources.resourceType, AppResources.packageName);
	/**
	 * key_enter has no numbered forms, unlike the four key_del fields just above, so a single
	 * entry of exactly this name is all it needs.
	 */
	public static int key_enter = AppResources.resources.getIdentifier(
			"key_enter", AppResources.resourceType, AppResources.packageName);
	/**
	 * key_123 and key_ABC are plain names. The digits and capitals are part of the strings looked
	 * up.
	 */
	public static int key_123 = AppResources.resources.getIdentifier("key_123",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * key_ABC and layout_wordKey_ABC are different strings. Finding one does nothing to resolve
	 * the other.
	 */
	public static int key_ABC = AppResources.resources.getIdentifier("key_ABC",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * key_space is distinct from space_left, space_right, space_left_ABC and space_right_ABC, so
	 * five separate names must exist for all five fields to be non-zero.
	 */
	public static int key_space = AppResources.resources.getIdentifier(
			"key_space", AppResources.resourceType, AppResources.packageName);
	/**
	 * Lowercase letter keys key_a through key_z are 26 lookups. They differ from the uppercase set
	 * below only by case, so both sets must be present under resourceType for all 52 fields to be
	 * non-zero.
	 */
	public static int key_a = AppResources.resources.getIdentifier("key_a",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Two missing names both yield 0. Two letter fields comparing equal therefore does not mean
	 * they refer to the same resource; it can mean both lookups missed.
	 */
	public static int key_b = AppResources.resources.getIdentifier("key_b",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Equal values can arise only as 0. Two different names that both exist under the same type
	 * and package get different IDs.
	 */
	public static int key_c = AppResources.resources.getIdentifier("key_c",
			AppResources.resourceType, AppResources.packageName);
	public static int key_d = AppResources.resources.getIdentifier("key_d",
			AppResources.resourceType, AppResources.packageName);
	public static int key_e = AppResources.resources.getIdentifier("key_e",
			AppResources.resourceType, AppResources.packageName);
	public static int key_f = AppResources.resources.getIdentifier("key_f",
			AppResources.resourceType, AppResources.packageName);
	public static int key_g = AppResources.resources.getIdentifier("key_g",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * The lowercase run follows alphabet order, a to z, which only helps readers. Each call would
	 * give the same value anywhere in the class.
	 */
	public static int key_h = AppResources.resources.getIdentifier("key_h",
			AppResources.resourceType, AppResources.packageName);
	public static int key_i = AppResources.resources.getIdentifier("key_i",
			AppResources.resourceType, AppResources.packageName);
	public static int key_j = AppResources.resources.getIdentifier("key_j",
			AppResources.resourceType, AppResources.packageName);
	public static int key_k = AppResources.resources.getIdentifier("key_k",
			AppResources.resourceType, AppResources.packageName);
	public static int key_l = AppResources.resources.getIdentifier("key_l",
			AppResources.resourceType, AppResources.packageName);
	public static int key_m = AppResources.resources.getIdentifier("key_m",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * key_n and key_N below differ only in case. Because matching is exact, neither field is
	 * filled from the other's entry.
	 */
	public static int key_n = AppResources.resources.getIdentifier("key_n",
			AppResources.resourceType, AppResources.packageName);
	public static int key_o = AppResources.resources.getIdentifier("key_o",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Resource names are compared as given, so entries key_p and key_P can coexist and give these
	 * two fields different IDs.
	 */
	public static int key_p = AppResources.resources.getIdentifier("key_p",
			AppResources.resourceType, AppResources.packageName);
	public static int key_q = AppResources.resources.getIdentifier("key_q",
			AppResources.resourceType, AppResources.packageName);
	public static int key_r = AppResources.resources.getIdentifier("key_r",
			AppResources.resourceType, AppResources.packageName);
	public static int key_s = AppResources.resources.getIdentifier("key_s",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Like every field here, key_t is an ordinary static int. It cannot serve as a case label in a
	 * switch, which needs a compile-time constant.
	 */
	public static int key_t = AppResources.resources.getIdentifier("key_t",
			AppResources.resourceType, AppResources.packageName);
	public static int key_u = AppResources.resources.getIdentifier("key_u",
			AppResources.resourceType, AppResources.packageName);
	public static int key_v = AppResources.resources.getIdentifier("key_v",
			AppResources.resourceType, AppResources.packageName);
	public static int key_w = AppResources.resources.getIdentifier("key_w",
			AppResources.resourceType, AppResources.packageName);
	public static int key_x = AppResources.resources.getIdentifier("key_x",
			AppResources.resourceType, AppResources.packageName);
	public static int key_y = AppResources.resources.getIdentifier("key_y",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * key_z ends the 26 lowercase lookups. The count of 26 is fixed by these declarations, and
	 * nothing here checks it against the resources.
	 */
	public static int key_z = AppResources.resources.getIdentifier("key_z",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Uppercase letter keys key_A through key_Z are 26 lookups. Each string keeps its capital
	 * letter, which is what distinguishes it from the lowercase field above.
	 */
	public static int key_A = AppResources.resources.getIdentifier("key_A",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Each uppercase string matches its field name exactly. Renaming a field, say key_B, without
	 * editing the string leaves the looked-up name unchanged.
	 */
	public static int key_B = AppResources.resources.getIdentifier("key_B",
			AppResources.resourceType, AppResources.packageName);
	public static int key_C = AppResources.resources.getIdentifier("key_C",
			AppResources.resourceType, AppResources.packageName);
	public static int key_D = AppResources.resources.getIdentifier("key_D",
			AppResources.resourceType, AppResources.packageName);
	public static int key_E = AppResources.resources.getIdentifier("key_E",
			AppResources.resourceType, AppResources.packageName);
	public static int key_F = AppResources.resources.getIdentifier("key_F",
			AppResources.resourceType, AppResources.packageName);
	public static int key_G = AppResources.resources.getIdentifier("key_G",
			AppResources.resourceType, AppResources.packageName);
	public static int key_H = AppResources.resources.getIdentifier("key_H",
			AppResources.resourceType, AppResources.packageName);
	public static int key_I = AppResources.resources.getIdentifier("key_I",
			AppResources.resourceType, AppResources.packageName);
	public static int key_J = AppResources.resources.getIdentifier("key_J",
			AppResources.resourceType, AppResources.packageName);
	public static int key_K = AppResources.resources.getIdentifier("key_K",
			AppResources.resourceType, AppResources.packageName);
	public static int key_L = AppResources.resources.getIdentifier("key_L",
			AppResources.resourceType, AppResources.packageName);
	public static int key_M = AppResources.resources.getIdentifier("key_M",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Worked example: if the resources hold all 26 lowercase names but only key_A to key_M in
	 * capitals, then the 26 lowercase fields and key_A to key_M are non-zero. key_N to key_Z, 13
	 * fields, are 0.
	 */
	public static int key_N = AppResources.resources.getIdentifier("key_N",
			AppResources.resourceType, AppResources.packageName);
	public static int key_O = AppResources.resources.getIdentifier("key_O",
			AppResources.resourceType, AppResources.packageName);
	public static int key_P = AppResources.resources.getIdentifier("key_P",
			AppResources.resourceType, AppResources.packageName);
	public static int key_Q = AppResources.resources.getIdentifier("key_Q",
			AppResources.resourceType, AppResources.packageName);
	public static int key_R = AppResources.resources.getIdentifier("key_R",
			AppResources.resourceType, AppResources.packageName);
	public static int key_S = AppResources.resources.getIdentifier("key_S",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * key_S is resolved before key_T only because it is declared first. Neither lookup reads the
	 * other's result.
	 */
	public static int key_T = AppResources.resources.getIdentifier("key_T",
			AppResources.resourceType, AppResources.packageName);
	public static int key_U = AppResources.resources.getIdentifier("key_U",
			AppResources.resourceType, AppResources.packageName);
	public static int key_V = AppResources.resources.getIdentifier("key_V",
			AppResources.resourceType, AppResources.packageName);
	public static int key_W = AppResources.resources.getIdentifier("key_W",
			AppResources.resourceType, AppResources.packageName);
	public static int key_X = AppResources.resources.getIdentifier("key_X",
			AppResources.resourceType, AppResources.packageName);
	public static int key_Y = AppResources.resources.getIdentifier("key_Y",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * key_Z is the last letter key. The names after it belong to other groups, still resolved with
	 * the same type and package.
	 */
	public static int key_Z = AppResources.resources.getIdentifier("key_Z",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * This one sits between the keyboard keys and the keyboard popup names, but it is looked up
	 * the same way as the rest.
	 */
	public static int select_question = AppResources.resources.getIdentifier(
			"select_question", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * key_bottom, key_bottom1 and key_bottom2 are three distinct names. key_bottom has no number
	 * and is not a shorthand for either numbered one.
	 */
	public static int key_bottom = AppResources.resources.getIdentifier(
			"key_bottom", AppResources.resourceType, AppResources.packageName);

	/**
	 * key_input_popup resolves like any other field. A missing entry gives 0 here too.
	 */
	public static int key_input_popup = AppResources.resources.getIdentifier(
			"key_input_popup", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * key_bottom1 comes after key_input_popup rather than next to key_bottom. Placement has no
	 * effect, since each initializer stands alone.
	 */
	public static int key_bottom1 = AppResources.resources.getIdentifier(
			"key_bottom1", AppResources.resourceType, AppResources.packageName);
	/**
	 * If only key_bottom exists, key_bottom1 and key_bottom2 are 0. No numbered name falls back to
	 * the unnumbered one.
	 */
	public static int key_bottom2 = AppResources.resources.getIdentifier(
			"key_bottom2", AppResources.resourceType, AppResources.packageName);
	/**
	 * key_dot and key_dou are two different names that differ in one letter. Each needs its own
	 * resource.
	 */
	public static int key_dot = AppResources.resources.getIdentifier("key_dot",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * Both strings must stay as written. Changing key_dou to key_dot would make two fields resolve
	 * the same entry, and the entry named key_dou would no longer be reached.
	 */
	public static int key_dou = AppResources.resources.getIdentifier("key_dou",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * round_corner is looked up under the same resourceType as the view names around it, since
	 * this class passes one type for every field.
	 */
	public static int round_corner = AppResources.resources.getIdentifier(
			"round_corner", AppResources.resourceType, AppResources.packageName);

	/**
	 * This continues the key_symbol_ series begun above at key_symbol_10. Numbers 11 to 44 add 34
	 * lookups, for 44 symbol keys in total.
	 */
	public static int key_symbol_11 = AppResources.resources
			.getIdentifier("key_symbol_11", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * This series does not depend on key_symbol_1 to key_symbol_10 having resolved. A miss in the
	 * first ten leaves these unaffected.
	 */
	public static int key_symbol_12 = AppResources.resources
			.getIdentifier("key_symbol_12", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_13 = AppResources.resources
			.getIdentifier("key_symbol_13", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_14 = AppResources.resources
			.getIdentifier("key_symbol_14", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_15 = AppResources.resources
			.getIdentifier("key_symbol_15", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * The numbers in these names are plain text to the lookup. key_symbol_16 has no relation to
	 * its neighbors beyond the shared prefix.
	 */
	public static int key_symbol_16 = AppResources.resources
			.getIdentifier("key_symbol_16", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_17 = AppResources.resources
			.getIdentifier("key_symbol_17", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_18 = AppResources.resources
			.getIdentifier("key_symbol_18", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_19 = AppResources.resources
			.getIdentifier("key_symbol_19", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_20 = AppResources.resources
			.getIdentifier("key_symbol_20", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Each call reads AppResources.resources again, so every lookup uses whatever object that
	 * field holds at the moment the call runs.
	 */
	public static int key_symbol_21 = AppResources.resources
			.getIdentifier("key_symbol_21", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_22 = AppResources.resources
			.getIdentifier("key_symbol_22", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_23 = AppResources.resources
			.getIdentifier("key_symbol_23", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_24 = AppResources.resources
			.getIdentifier("key_symbol_24", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Worked example: if the resources number the symbol keys only up to key_symbol_40, then
	 * key_symbol_41 to key_symbol_44, four fields, are 0, while the other 40 hold IDs.
	 */
	public static int key_symbol_25 = AppResources.resources
			.getIdentifier("key_symbol_25", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_26 = AppResources.resources
			.getIdentifier("key_symbol_26", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_27 = AppResources.resources
			.getIdentifier("key_symbol_27", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_28 = AppResources.resources
			.getIdentifier("key_symbol_28", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_29 = AppResources.resources
			.getIdentifier("key_symbol_29", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * If a lookup throws partway through, say at key_symbol_30, fields earlier in the class
	 * already hold values. The class is still marked as failed, and later accesses throw
	 * NoClassDefFoundError instead of reading them.
	 */
	public static int key_symbol_30 = AppResources.resources
			.getIdentifier("key_symbol_30", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_31 = AppResources.resources
			.getIdentifier("key_symbol_31", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_32 = AppResources.resources
			.getIdentifier("key_symbol_32", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_33 = AppResources.resources
			.getIdentifier("key_symbol_33", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_34 = AppResources.resources
			.getIdentifier("key_symbol_34", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_35 = AppResources.resources
			.getIdentifier("key_symbol_35", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_36 = AppResources.resources
			.getIdentifier("key_symbol_36", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Adding a key_symbol resource without a matching field has no effect here. Only the names
	 * written out in this class are looked up.
	 */
	public static int key_symbol_37 = AppResources.resources
			.getIdentifier("key_symbol_37", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_38 = AppResources.resources
			.getIdentifier("key_symbol_38", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_39 = AppResources.resources
			.getIdentifier("key_symbol_39", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_40 = AppResources.resources
			.getIdentifier("key_symbol_40", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_41 = AppResources.resources
			.getIdentifier("key_symbol_41", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_42 = AppResources.resources
			.getIdentifier("key_symbol_42", AppResources.resourceType,
					AppResources.packageName);
	public static int key_symbol_43 = AppResources.resources
			.getIdentifier("key_symbol_43", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * key_symbol_44 is the highest number looked up. A key_symbol_45 resource would stay
	 * unreachable through this class until a field with that exact string is added.
	 */
	public static int key_symbol_44 = AppResources.resources
			.getIdentifier("key_symbol_44", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * Each of the four layout groups has _1, _2 and _3 variants. That gives 12 lookups here, on
	 * top of the four unsuffixed layout_wordKey_ fields above.
	 */
	public static int layout_wordKey_num_1 = AppResources.resources
			.getIdentifier("layout_wordKey_num_1", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * The _2 suffix follows the group name, so layout_wordKey_num_2 is not derived from
	 * layout_wordKey_num. Both need their own entries.
	 */
	public static int layout_wordKey_num_2 = AppResources.resources
			.getIdentifier("layout_wordKey_num_2", AppResources.resourceType,
					AppResources.packageName);
	public static int layout_wordKey_num_3 = AppResources.resources
			.getIdentifier("layout_wordKey_num_3", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * layout_wordKey_symbol_1 and key_symbol_1 share the text symbol_1 but are different names.
	 * One resolving says nothing about the other.
	 */
	public static int layout_wordKey_symbol_1 = AppResources.resources
			.getIdentifier("layout_wordKey_symbol_1",
					AppResources.resourceType, AppResources.packageName);
	public static int layout_wordKey_symbol_2 = AppResources.resources
			.getIdentifier("layout_wordKey_symbol_2",
					AppResources.resourceType, AppResources.packageName);
	public static int layout_wordKey_symbol_3 = AppResources.resources
			.getIdentifier("layout_wordKey_symbol_3",
					AppResources.resourceType, AppResources.packageName);
	public static int layout_wordKey_abc_1 = AppResources.resources
			.getIdentifier("layout_wordKey_abc_1", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Worked example: if layout_wordKey_abc_1 and layout_wordKey_abc_3 exist but this name does
	 * not, this field is 0 and its two neighbors keep their IDs.
	 */
	public static int layout_wordKey_abc_2 = AppResources.resources
			.getIdentifier("layout_wordKey_abc_2", AppResources.resourceType,
					AppResources.packageName);
	public static int layout_wordKey_abc_3 = AppResources.resources
			.getIdentifier("layout_wordKey_abc_3", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * The ABC variants keep their capitals in the string, so they stay distinct from the
	 * layout_wordKey_abc_ lookups just before them.
	 */
	public static int layout_wordKey_ABC_1 = AppResources.resources
			.getIdentifier("layout_wordKey_ABC_1", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Capitals are part of the string, so a missing layout_wordKey_ABC_2 stays 0 even when
	 * layout_wordKey_abc_2 exists.
	 */
	public static int layout_wordKey_ABC_2 = AppResources.resources
			.getIdentifier("layout_wordKey_ABC_2", AppResources.resourceType,
					AppResources.packageName);
	public static int layout_wordKey_ABC_3 = AppResources.resources
			.getIdentifier("layout_wordKey_ABC_3", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * space_left_ABC and space_right_ABC are separate from space_left and space_right. Each of the
	 * four names must exist on its own.
	 */
	public static int space_left_ABC = AppResources.resources.getIdentifier(
			"space_left_ABC", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * space_right_ABC mirrors space_left_ABC above. The _ABC suffix is part of the lookup string,
	 * not a variant the lookup selects.
	 */
	public static int space_right_ABC = AppResources.resources.getIdentifier(
			"space_right_ABC", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * Names such as linearLayout1, imageView1 and textView2 are looked up as written. Any resource
	 * in the package with the same name and type is the one returned, wherever it is declared.
	 */
	public static int linearLayout1 = AppResources.resources.getIdentifier(
			"linearLayout1", AppResources.resourceType, AppResources.packageName);
	/**
	 * imageView1 is separate from the bare imageView near the end of the class. The trailing digit
	 * keeps the two strings apart.
	 */
	public static int imageView1 = AppResources.resources.getIdentifier(
			"imageView1", AppResources.resourceType, AppResources.packageName);
	public static int textView2 = AppResources.resources.getIdentifier(
			"textView2", AppResources.resourceType, AppResources.packageName);
	/**
	 * There is no linearLayout2 field, so a resource of that name, if present, is not exposed by
	 * this class.
	 */
	public static int linearLayout3 = AppResources.resources.getIdentifier(
			"linearLayout3", AppResources.resourceType, AppResources.packageName);
	/**
	 * textView3 and textView2 each need an entry. A miss in one leaves only that field at 0.
	 */
	public static int textView3 = AppResources.resources.getIdentifier(
			"textView3", AppResources.resourceType, AppResources.packageName);
	/**
	 * inputkey1 to inputkey4 are declared out of numeric order here. Field order does not matter,
	 * because no initializer reads another field of this class.
	 */
	public static int inputkey1 = AppResources.resources.getIdentifier(
			"inputkey1", AppResources.resourceType, AppResources.packageName);
	/**
	 * imageView2 sits between inputkey1 and inputkey3 but shares nothing with them beyond being
	 * resolved in the same initializer pass.
	 */
	public static int imageView2 = AppResources.resources.getIdentifier(
			"imageView2", AppResources.resourceType, AppResources.packageName);
	/**
	 * textView has no digit. It is a separate lookup from textView2 and textView3, so one entry of
	 * this exact name is required.
	 */
	public static int textView = AppResources.resources.getIdentifier(
			"textView", AppResources.resourceType, AppResources.packageName);
	public static int inputkey3 = AppResources.resources.getIdentifier(
			"inputkey3", AppResources.resourceType, AppResources.packageName);
	/**
	 * inputkey2 is declared after inputkey3. Since initializers do not read one another, swapping
	 * them would change nothing.
	 */
	public static int inputkey2 = AppResources.resources.getIdentifier(
			"inputkey2", AppResources.resourceType, AppResources.packageName);
	public static int imageView3 = AppResources.resources.getIdentifier(
			"imageView3", AppResources.resourceType, AppResources.packageName);
	/**
	 * Worked example: with inputkey1 to inputkey3 present and inputkey4 absent, three of the four
	 * fields are non-zero and this one is 0.
	 */
	public static int inputkey4 = AppResources.resources.getIdentifier(
			"inputkey4", AppResources.resourceType, AppResources.packageName);
	/**
	 * There is imageView5 and imageView6 but no imageView4 field. Only the names listed here are
	 * looked up.
	 */
	public static int imageView5 = AppResources.resources.getIdentifier(
			"imageView5", AppResources.resourceType, AppResources.packageName);
	/**
	 * imageView6 resolves whether or not imageView5 did. The two calls do not share a result.
	 */
	public static int imageView6 = AppResources.resources.getIdentifier(
			"imageView6", AppResources.resourceType, AppResources.packageName);
	/**
	 * From here the dcn_ prefix is part of each resource name. Dropping or changing the prefix in
	 * a string makes that lookup miss and return 0.
	 */
	public static int dcn_switch_account_title = AppResources.resources
			.getIdentifier("dcn_switch_account_title",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * The trailing s is part of dcn_accounts, so it is a different name from dcn_switch_account
	 * and dcn_switch_account_title.
	 */
	public static int dcn_accounts = AppResources.resources.getIdentifier(
			"dcn_accounts", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_register and the bare register field at the end of the class are different strings, so
	 * each needs its own entry.
	 */
	public static int dcn_register = AppResources.resources.getIdentifier(
			"dcn_register", AppResources.resourceType, AppResources.packageName);
	public static int dcn_back_to_login = AppResources.resources
			.getIdentifier("dcn_back_to_login", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * The dcn_switch_account_ names for button, title, exit and bottom each resolve by full name.
	 * The shared dcn_switch_account part plays no role in the lookup.
	 */
	public static int dcn_switch_account_button = AppResources.resources
			.getIdentifier("dcn_switch_account_button",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_recommends = AppResources.resources.getIdentifier(
			"dcn_recommends", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_recommend and dcn_recommends above differ only by a final s, and both are looked up.
	 * Each field is 0 unless its exact spelling exists.
	 */
	public static int dcn_recommend = AppResources.resources.getIdentifier(
			"dcn_recommend", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_login is separate from dcn_content_login, and from the style name dcn_dialog_login,
	 * which StyleIds looks up with AppResources.styleType instead.
	 */
	public static int dcn_login = AppResources.resources.getIdentifier(
			"dcn_login", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_size is looked up under the same type as the views around it, like every other field.
	 */
	public static int dcn_size = AppResources.resources.getIdentifier(
			"dcn_size", AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_content and the bare content field at the top are two different names and two different
	 * lookups.
	 */
	public static int dcn_content = AppResources.resources.getIdentifier(
			"dcn_content", AppResources.resourceType, AppResources.packageName);
	/**
	 * A 0 stored here on a miss travels on to wherever the field is read. Resources methods that
	 * resolve an ID, such as getResourceName, throw Resources.NotFoundException for 0.
	 */
	public static int dcn_blank = AppResources.resources.getIdentifier(
			"dcn_blank", AppResources.resourceType, AppResources.packageName);
	public static int dcn_icon = AppResources.resources.getIdentifier(
			"dcn_icon", AppResources.resourceType, AppResources.packageName);
	public static int dcn_desc = AppResources.resources.getIdentifier(
			"dcn_desc", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_title matches only this exact string. Names ending in _title elsewhere, such as
	 * dcn_recharge_title, are separate lookups.
	 */
	public static int dcn_title = AppResources.resources.getIdentifier(
			"dcn_title", AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_finish resolves on its own. Nothing in this class ties it to dcn_complete or dcn_set_ok
	 * further down.
	 */
	public static int dcn_finish = AppResources.resources.getIdentifier(
			"dcn_finish", AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_account_balance_text here and dcn_account_balance_label further down are separate names.
	 * Both must exist for both fields to be set.
	 */
	public static int dcn_account_balance_text = AppResources.resources
			.getIdentifier("dcn_account_balance_text",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_le_dou_recharge_text shares its leading part with dcn_le_dou_recharge_item_port and
	 * _item_land below. Each of the three is matched as a whole string.
	 */
	public static int dcn_le_dou_recharge_text = AppResources.resources
			.getIdentifier("dcn_le_dou_recharge_text",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_recharge_title is one of several dcn_recharge_ names. A miss on it affects no other
	 * field in that group.
	 */
	public static int dcn_recharge_title = AppResources.resources.getIdentifier(
			"dcn_recharge_title", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * The string is kept exactly as the field name, so it must match the resource name letter for
	 * letter.
	 */
	public static int dcn_recharge_user_enger_exit = AppResources.resources
			.getIdentifier("dcn_recharge_user_enger_exit",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * This string has enter where the field above has enger. They are two different names, and
	 * each needs an entry of exactly its spelling.
	 */
	public static int dcn_recharge_user_enter_title_bar = AppResources.resources
			.getIdentifier("dcn_recharge_user_enter_title_bar",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_charge and dcn_recharge are different strings. One being present does not make the other
	 * non-zero.
	 */
	public static int dcn_charge = AppResources.resources.getIdentifier(
			"dcn_charge", AppResources.resourceType, AppResources.packageName);

	/**
	 * The dcn_pay_ fields come in _label and _value pairs, each side looked up by its own full
	 * name. A missing half leaves only that field at 0.
	 */
	public static int dcn_pay_current_account_label = AppResources.resources
			.getIdentifier("dcn_pay_current_account_label",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_pay_current_account_value = AppResources.resources
			.getIdentifier("dcn_pay_current_account_value",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_pay_account_balance_label = AppResources.resources
			.getIdentifier("dcn_pay_account_balance_label",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * Worked example: with dcn_pay_account_balance_label present and dcn_pay_account_balance_value
	 * absent, the label field holds its ID and this one holds 0.
	 */
	public static int dcn_pay_account_balance_value = AppResources.resources
			.getIdentifier("dcn_pay_account_balance_value",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_pay_trade_name_label = AppResources.resources
			.getIdentifier("dcn_pay_trade_name_label",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * The value half of the trade name pair resolves on its own. If only dcn_pay_trade_name_label
	 * exists, this field is 0.
	 */
	public static int dcn_pay_trade_name_value = AppResources.resources
			.getIdentifier("dcn_pay_trade_name_value",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_pay_trade_price_label = AppResources.resources
			.getIdentifier("dcn_pay_trade_price_label",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_pay_trade_price_value completes the four _label and _value pairs, eight lookups in all.
	 * The unsuffixed dcn_pay_trade_price and dcn_pay_trade_name further down are two more.
	 */
	public static int dcn_pay_trade_price_value = AppResources.resources
			.getIdentifier("dcn_pay_trade_price_value",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_pay_pw_group is a single lookup and does not depend on the pay label and value fields
	 * around it.
	 */
	public static int dcn_pay_pw_group = AppResources.resources.getIdentifier(
			"dcn_pay_pw_group", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_input_account is a single name with no pair. It is 0 exactly when that string has no
	 * entry.
	 */
	public static int dcn_input_account = AppResources.resources.getIdentifier(
			"dcn_input_account", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_user_enter_value = AppResources.resources
			.getIdentifier("dcn_user_enter_value", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_delete_user_enter_money and dcn_user_enter_value above share user_enter, but they are
	 * separate strings resolved separately.
	 */
	public static int dcn_delete_user_enter_money = AppResources.resources
			.getIdentifier("dcn_delete_user_enter_money",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_recharge_mode and dcn_recharge_mode_label below are two names. The _label form does not
	 * fall back to this one.
	 */
	public static int dcn_recharge_mode = AppResources.resources.getIdentifier(
			"dcn_recharge_mode", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_recharge_money, dcn_recharge_money_suffix and dcn_recharge_money_unit are three separate
	 * names. The suffixes are part of the lookup strings.
	 */
	public static int dcn_recharge_money = AppResources.resources.getIdentifier(
			"dcn_recharge_money", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_recharge_money_suffix = AppResources.resources
			.getIdentifier("dcn_recharge_money_suffix",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * Worked example: with dcn_recharge_money and dcn_recharge_money_suffix present but no
	 * dcn_recharge_money_unit, the first two fields hold IDs and this one holds 0.
	 */
	public static int dcn_recharge_money_unit = AppResources.resources
			.getIdentifier("dcn_recharge_money_unit", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_complete = AppResources.resources.getIdentifier(
			"dcn_complete", AppResources.resourceType, AppResources.packageName);

	public static int dcn_recharge_mode_label = AppResources.resources
			.getIdentifier("dcn_recharge_mode_label",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_pay_money_val is separate from dcn_pay_money_label further down, and from
	 * dcn_pay_money_val_suffix just after dcn_set_ok.
	 */
	public static int dcn_pay_money_val = AppResources.resources.getIdentifier(
			"dcn_pay_money_val", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_recharge = AppResources.resources.getIdentifier(
			"dcn_recharge", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_set_ok and dcn_set_payment_ok further down are separate names. Both must exist for both
	 * fields to be non-zero.
	 */
	public static int dcn_set_ok = AppResources.resources.getIdentifier(
			"dcn_set_ok", AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_pay_money_val_suffix is a separate name from dcn_pay_money_val above. Each is looked up
	 * on its own.
	 */
	public static int dcn_pay_money_val_suffix = AppResources.resources
			.getIdentifier("dcn_pay_money_val_suffix", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_last_sign_text and dcn_last_sign_time further down differ only in their last word, and
	 * each is its own lookup.
	 */
	public static int dcn_last_sign_text = AppResources.resources.getIdentifier(
			"dcn_last_sign_text", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_pay_notice_text = AppResources.resources
			.getIdentifier("dcn_pay_notice_text", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_pay_title, dcn_pay_checked and dcn_pay resolve independently. dcn_pay matches only that
	 * short string, not any longer name that begins with it.
	 */
	public static int dcn_pay_title = AppResources.resources.getIdentifier(
			"dcn_pay_title", AppResources.resourceType, AppResources.packageName);
	public static int dcn_pay_checked = AppResources.resources.getIdentifier(
			"dcn_pay_checked", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_pay = AppResources.resources.getIdentifier("dcn_pay",
			AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_user_image is unrelated by lookup to dcn_msg_user_icon and dcn_msg_user_info further
	 * down, though the names share a word.
	 */
	public static int dcn_user_image = AppResources.resources.getIdentifier(
			"dcn_user_image", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * The dcn_right_arrow_image fields are numbered 1 to 6 and scattered through the file. Each
	 * number is its own resource name, and declaration order has no effect.
	 */
	public static int dcn_right_arrow_image6 = AppResources.resources
			.getIdentifier("dcn_right_arrow_image6", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_user_name_text = AppResources.resources.getIdentifier(
			"dcn_user_name_text", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_pay_account_balance here and dcn_pay_account_balance_label and _value above are three
	 * names. Dropping the suffix does not find either suffixed entry.
	 */
	public static int dcn_pay_account_balance = AppResources.resources
			.getIdentifier("dcn_pay_account_balance",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_pay_current_account = AppResources.resources
			.getIdentifier("dcn_pay_current_account",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_pay_scroll and dcn_ucenter_scroll further down end alike, but they are separate strings
	 * with separate results.
	 */
	public static int dcn_pay_scroll = AppResources.resources.getIdentifier(
			"dcn_pay_scroll", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_message_list = AppResources.resources.getIdentifier(
			"dcn_message_list", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_recharge_label is a separate name from dcn_recharge_mode_label. A shared ending does not
	 * link the two lookups.
	 */
	public static int dcn_recharge_label = AppResources.resources.getIdentifier(
			"dcn_recharge_label", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * From here the mini_ prefix is part of each resource name, in the same way dcn_ is for the
	 * group above.
	 */
	public static int mini_web_title = AppResources.resources.getIdentifier(
			"mini_web_title", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * The capital P and B in mini_web_ProgressBar_loading are part of the name. A lowercase
	 * variant would be a different lookup.
	 */
	public static int mini_web_ProgressBar_loading = AppResources.resources
			.getIdentifier("mini_web_ProgressBar_loading",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * The string is kept exactly as the field name, so it must match the resource name letter for
	 * letter.
	 */
	public static int mini_safty_code_close = AppResources.resources
			.getIdentifier("mini_safty_code_close", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * mini_webView_frame has a capital V, while mini_webview_back and the fields after it are all
	 * lowercase. Each string is matched exactly as written.
	 */
	public static int mini_webView_frame = AppResources.resources.getIdentifier(
			"mini_webView_frame", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_webview_back = AppResources.resources.getIdentifier(
			"mini_webview_back", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_webview_forward = AppResources.resources
			.getIdentifier("mini_webview_forward", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * mini_webview_back, _forward and _refresh are three lookups. A miss on one leaves the other
	 * two unaffected.
	 */
	public static int mini_webview_refresh = AppResources.resources
			.getIdentifier("mini_webview_refresh", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * mini_widget_label_input and its _label and _input children are three lookups. The parent
	 * name is not a prefix search and returns only the exact match.
	 */
	public static int mini_widget_label_input_label = AppResources.resources
			.getIdentifier("mini_widget_label_input_label",
					AppResources.resourceType, AppResources.packageName);
	public static int mini_widget_label_input_input = AppResources.resources
			.getIdentifier("mini_widget_label_input_input",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * The parent name mini_widget_label_input is declared after its two longer forms. Order makes
	 * no difference to any of the three values.
	 */
	public static int mini_widget_label_input = AppResources.resources
			.getIdentifier("mini_widget_label_input", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * mini_combox_label and mini_combox_spinner near the end are two separate names, each resolved
	 * on its own.
	 */
	public static int mini_combox_label = AppResources.resources.getIdentifier(
			"mini_combox_label", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * The month and year controls each use four names: area, up button, down button and text. That
	 * is eight lookups in all.
	 */
	public static int month_area = AppResources.resources.getIdentifier(
			"month_area", AppResources.resourceType, AppResources.packageName);

	/**
	 * month_up_btn and year_up_btn are different strings. The month and year groups share only
	 * their shape, not any lookup.
	 */
	public static int month_up_btn = AppResources.resources.getIdentifier(
			"month_up_btn", AppResources.resourceType, AppResources.packageName);

	public static int month_down_btn = AppResources.resources.getIdentifier(
			"month_down_btn", AppResources.resourceType,
			AppResources.packageName);
	public static int month_text = AppResources.resources.getIdentifier(
			"month_text", AppResources.resourceType, AppResources.packageName);

	public static int year_area = AppResources.resources.getIdentifier(
			"year_area", AppResources.resourceType, AppResources.packageName);

	public static int year_up_btn = AppResources.resources.getIdentifier(
			"year_up_btn", AppResources.resourceType, AppResources.packageName);

	public static int year_down_btn = AppResources.resources.getIdentifier(
			"year_down_btn", AppResources.resourceType, AppResources.packageName);
	/**
	 * Worked example: if year_up_btn exists and year_down_btn does not, year_up_btn holds an ID
	 * and year_down_btn holds 0. All four month fields are unaffected.
	 */
	public static int year_text = AppResources.resources.getIdentifier(
			"year_text", AppResources.resourceType, AppResources.packageName);

	/**
	 * mini_ui_content, dcn_content and the bare content field are three separate strings with
	 * three separate results.
	 */
	public static int mini_ui_content = AppResources.resources.getIdentifier(
			"mini_ui_content", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * This name and mini_linBlocksConpent below are separate lookups. The string must match the
	 * resource name exactly as written.
	 */
	public static int mini_scroll_linBlocksConpent = AppResources.resources
			.getIdentifier("mini_scroll_linBlocksConpent",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * mini_ui_custom_scrollview, mini_scroll_layout and mini_scroll_linBlocksConpent above share
	 * words but no lookup. Each is matched in full.
	 */
	public static int mini_ui_custom_scrollview = AppResources.resources
			.getIdentifier("mini_ui_custom_scrollview",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * mini_root is resolved under resourceType like the rest. An entry of another type with this
	 * name would not be found by this call.
	 */
	public static int mini_root = AppResources.resources.getIdentifier(
			"mini_root", AppResources.resourceType, AppResources.packageName);
	public static int mini_scroll_layout = AppResources.resources
			.getIdentifier("mini_scroll_layout", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * mini_list and mini_list_mask further down are separate names. A miss on mini_list does not
	 * affect mini_list_mask.
	 */
	public static int mini_list = AppResources.resources.getIdentifier(
			"mini_list", AppResources.resourceType, AppResources.packageName);

	public static int mini_linBlocksConpent = AppResources.resources
			.getIdentifier("mini_linBlocksConpent", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * mini_linSimplePwdComponent keeps its mixed case. A lowercase spelling would be a different
	 * name and would not match.
	 */
	public static int mini_linSimplePwdComponent = AppResources.resources
			.getIdentifier("mini_linSimplePwdComponent",
					AppResources.resourceType, AppResources.packageName);

	public static int mini_title_block = AppResources.resources.getIdentifier(
			"mini_title_block", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_guide_img = AppResources.resources.getIdentifier(
			"mini_guide_img", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_guide_btn = AppResources.resources.getIdentifier(
			"mini_guide_btn", AppResources.resourceType,
			AppResources.packageName);

	public static int mini_layout = AppResources.resources.getIdentifier(
			"mini_layout", AppResources.resourceType, AppResources.packageName);
	/**
	 * mini_input_lable is matched exactly as written, so the entry must use this same spelling,
	 * not the one used by the dcn_ _label fields.
	 */
	public static int mini_input_lable = AppResources.resources.getIdentifier(
			"mini_input_lable", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * mini_input_et and mini_input_et_password below are two names. The longer one does not fall
	 * back to the shorter.
	 */
	public static int mini_input_et = AppResources.resources.getIdentifier(
			"mini_input_et", AppResources.resourceType, AppResources.packageName);
	public static int mini_select_button_img = AppResources.resources
			.getIdentifier("mini_select_button_img", AppResources.resourceType,
					AppResources.packageName);
	public static int mini_input_layout = AppResources.resources.getIdentifier(
			"mini_input_layout", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * mini_select_button_text and mini_select_button_img above differ in their last word and
	 * resolve independently.
	 */
	public static int mini_select_button_text = AppResources.resources
			.getIdentifier("mini_select_button_text",
					AppResources.resourceType, AppResources.packageName);

	public static int mini_input_error_msg = AppResources.resources
			.getIdentifier("mini_input_error_msg", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * Worked example: with mini_input_et present and mini_input_et_password absent, the first
	 * holds its ID and this field holds 0.
	 */
	public static int mini_input_et_password = AppResources.resources
			.getIdentifier("mini_input_et_password", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * mini_ui_keyboard_view sits between the mini_input_ names and the numbered mini_spwd_ cells.
	 * It resolves independently of both groups.
	 */
	public static int mini_ui_keyboard_view = AppResources.resources
			.getIdentifier("mini_ui_keyboard_view", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * The simple-password cells come in rl and iv pairs numbered 1 to 6, which is 12 lookups. The
	 * number is part of each name, so adding a seventh cell needs both a new resource and a new
	 * field.
	 */
	public static int mini_spwd_rl_1 = AppResources.resources.getIdentifier(
			"mini_spwd_rl_1", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * Each number is declared rl then iv. The order within and between pairs has no effect, since
	 * no initializer reads another field.
	 */
	public static int mini_spwd_iv_1 = AppResources.resources.getIdentifier(
			"mini_spwd_iv_1", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_rl_2 = AppResources.resources.getIdentifier(
			"mini_spwd_rl_2", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_iv_2 = AppResources.resources.getIdentifier(
			"mini_spwd_iv_2", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_rl_3 = AppResources.resources.getIdentifier(
			"mini_spwd_rl_3", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_iv_3 = AppResources.resources.getIdentifier(
			"mini_spwd_iv_3", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * mini_spwd_rl_4 and mini_spwd_iv_4 share only the number. Either can be present without the
	 * other.
	 */
	public static int mini_spwd_rl_4 = AppResources.resources.getIdentifier(
			"mini_spwd_rl_4", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_iv_4 = AppResources.resources.getIdentifier(
			"mini_spwd_iv_4", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_rl_5 = AppResources.resources.getIdentifier(
			"mini_spwd_rl_5", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_iv_5 = AppResources.resources.getIdentifier(
			"mini_spwd_iv_5", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_spwd_rl_6 = AppResources.resources.getIdentifier(
			"mini_spwd_rl_6", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * Worked example: if all twelve cells exist except mini_spwd_iv_4, eleven fields hold IDs and
	 * mini_spwd_iv_4 alone is 0. The field for number 6 here is unaffected.
	 */
	public static int mini_spwd_iv_6 = AppResources.resources.getIdentifier(
			"mini_spwd_iv_6", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * mini_spwd_input is separate from the numbered mini_spwd_ cells above.
	 */
	public static int mini_spwd_input = AppResources.resources.getIdentifier(
			"mini_spwd_input", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * The mini_page_msg_ fields each resolve by their full name. Sharing a prefix does not group
	 * them in any way the lookup knows about.
	 */
	public static int mini_page_msg_title = AppResources.resources
			.getIdentifier("mini_page_msg_title", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * mini_page_msg_lin_name and mini_page_msg_input_name differ in their middle word, so each
	 * needs its own entry.
	 */
	public static int mini_page_msg_lin_name = AppResources.resources
			.getIdentifier("mini_page_msg_lin_name", AppResources.resourceType,
					AppResources.packageName);
	public static int mini_page_msg_input_name = AppResources.resources
			.getIdentifier("mini_page_msg_input_name",
					AppResources.resourceType, AppResources.packageName);
	public static int mini_page_msg_name_tip = AppResources.resources
			.getIdentifier("mini_page_msg_name_tip", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * mini_page_msg_name_line and mini_page_msg_credit_line further down share the _line ending
	 * but are separate lookups.
	 */
	public static int mini_page_msg_name_line = AppResources.resources
			.getIdentifier("mini_page_msg_name_line", AppResources.resourceType,
					AppResources.packageName);

	public static int mini_page_msg_input_cert = AppResources.resources
			.getIdentifier("mini_page_msg_input_cert",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * mini_page_msg_input_type, its _cardtype and _bank variants, and _label further down are four
	 * separate lookups.
	 */
	public static int mini_page_msg_input_type_cardtype = AppResources.resources
			.getIdentifier("mini_page_msg_input_type_cardtype",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * The shortest of the four type names is declared between its two longer forms. None of them
	 * falls back to another when missing.
	 */
	public static int mini_page_msg_input_type = AppResources.resources
			.getIdentifier("mini_page_msg_input_type",
					AppResources.resourceType, AppResources.packageName);
	public static int mini_page_msg_input_type_bank = AppResources.resources
			.getIdentifier("mini_page_msg_input_type_bank",
					AppResources.resourceType, AppResources.packageName);
	public static int mini_page_msg_input_mobile = AppResources.resources
			.getIdentifier("mini_page_msg_input_mobile",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * mini_page_msg_input_validate, _input_mobile and _input_cert resolve independently, so one
	 * missing name leaves the other two with their IDs.
	 */
	public static int mini_page_msg_input_validate = AppResources.resources
			.getIdentifier("mini_page_msg_input_validate",
					AppResources.resourceType, AppResources.packageName);

	public static int mini_page_msg_choose_link = AppResources.resources
			.getIdentifier("mini_page_msg_choose_link",
					AppResources.resourceType, AppResources.packageName);

	public static int mini_page_msg_input_pwd = AppResources.resources
			.getIdentifier("mini_page_msg_input_pwd", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * The capital C in mini_page_msg_btConfirm is part of the name and must match the entry
	 * exactly.
	 */
	public static int mini_page_msg_btConfirm = AppResources.resources
			.getIdentifier("mini_page_msg_btConfirm", AppResources.resourceType,
					AppResources.packageName);

	public static int mini_page_msg_spwd_panel = AppResources.resources
			.getIdentifier("mini_page_msg_spwd_panel",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * mini_page_msg_protocol_link and mini_page_msg_choose_link above share only the _link ending.
	 * Each is its own lookup.
	 */
	public static int mini_page_msg_protocol_link = AppResources.resources
			.getIdentifier("mini_page_msg_protocol_link",
					AppResources.resourceType, AppResources.packageName);

	public static int mini_page_msg_credit = AppResources.resources
			.getIdentifier("mini_page_msg_credit", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Worked example: with mini_page_msg_credit present and mini_page_msg_credit_line absent, the
	 * first holds an ID and this field holds 0.
	 */
	public static int mini_page_msg_credit_line = AppResources.resources
			.getIdentifier("mini_page_msg_credit_line",
					AppResources.resourceType, AppResources.packageName);

	public static int mini_page_msg_input_type_label = AppResources.resources
			.getIdentifier("mini_page_msg_input_type_label",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * mini_page_msg_account and mini_page_add_account further down differ only in their middle
	 * word and are separate names.
	 */
	public static int mini_page_msg_account = AppResources.resources
			.getIdentifier("mini_page_msg_account", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * mini_toast_icon and mini_toast_text are looked up under the same type and package as
	 * everything else here.
	 */
	public static int mini_toast_icon = AppResources.resources.getIdentifier(
			"mini_toast_icon", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * mini_toast_text is independent of mini_toast_icon. Either may be 0 while the other resolves.
	 */
	public static int mini_toast_text = AppResources.resources.getIdentifier(
			"mini_toast_text", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_use_phone_check and dcn_use_question_check have _text counterparts further down. Each of
	 * the four names needs its own entry.
	 */
	public static int dcn_use_phone_check = AppResources.resources
			.getIdentifier("dcn_use_phone_check", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_use_question_check and its counterpart dcn_use_question_check_text further down both
	 * need entries. The _text form does not reuse this one.
	 */
	public static int dcn_use_question_check = AppResources.resources
			.getIdentifier("dcn_use_question_check", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_set_payment_password_text = AppResources.resources
			.getIdentifier("dcn_set_payment_password_text",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_set_security_question_text and dcn_ucenter_set_security_question further down share
	 * words but not a name, so each resolves separately.
	 */
	public static int dcn_set_security_question_text = AppResources.resources
			.getIdentifier("dcn_set_security_question_text",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_set_question_back = AppResources.resources
			.getIdentifier("dcn_set_question_back", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_set_payment_check_back = AppResources.resources
			.getIdentifier("dcn_set_payment_check_back",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_change_ps_back = AppResources.resources
			.getIdentifier("dcn_change_ps_back", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_back is the shortest of many _back names in this class, such as dcn_set_question_back.
	 * It matches only its own exact string.
	 */
	public static int dcn_back = AppResources.resources.getIdentifier(
			"dcn_back", AppResources.resourceType, AppResources.packageName);
	public static int dcn_set_payment_ps_title = AppResources.resources
			.getIdentifier("dcn_set_payment_ps_title", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_change_password_text = AppResources.resources
			.getIdentifier("dcn_change_password_text",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_title_layer and dcn_error_layer further down are two names. The shared _layer ending
	 * plays no role in the lookup.
	 */
	public static int dcn_title_layer = AppResources.resources.getIdentifier(
			"dcn_title_layer", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * The string is kept exactly as the field name, so it must match the resource name letter for
	 * letter.
	 */
	public static int dcn_title_and_tiem = AppResources.resources.getIdentifier(
			"dcn_title_and_tiem", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_title_and_list and dcn_title_and_tiem above differ in their last word. Each field is
	 * non-zero only when its own spelling exists.
	 */
	public static int dcn_title_and_list = AppResources.resources.getIdentifier(
			"dcn_title_and_list", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * mini_page_msg_input_safe sits among dcn_ names but is resolved the same way. Its prefix is
	 * part of its name, like every other.
	 */
	public static int mini_page_msg_input_safe = AppResources.resources
			.getIdentifier("mini_page_msg_input_safe", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_restart_button, like every other field, becomes 0 when its name is missing. Nothing here
	 * retries or tries a second spelling.
	 */
	public static int dcn_restart_button = AppResources.resources.getIdentifier(
			"dcn_restart_button", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * The string is kept exactly as the field name, so it must match the resource name letter for
	 * letter. dcn_phone_code_grop, dcn_password_grop and dcn_check_question_grop below follow the
	 * same spelling and must match in the same way.
	 */
	public static int dcn_bind_phone_grop = AppResources.resources
			.getIdentifier("dcn_bind_phone_grop", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_binding_phone_number_text, dcn_binding_phone_title and dcn_binding_phone_back are three
	 * independent lookups with a shared start.
	 */
	public static int dcn_binding_phone_number_text = AppResources.resources
			.getIdentifier("dcn_binding_phone_number_text",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_binding_phone_title = AppResources.resources
			.getIdentifier("dcn_binding_phone_title",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_binding_phone_back = AppResources.resources
			.getIdentifier("dcn_binding_phone_back",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_sms_image_view is matched in full. It has no relation to dcn_password_image_view further
	 * down beyond the _image_view ending.
	 */
	public static int dcn_sms_image_view = AppResources.resources.getIdentifier(
			"dcn_sms_image_view", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_code_label = AppResources.resources.getIdentifier(
			"dcn_code_label", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_delete_code = AppResources.resources.getIdentifier(
			"dcn_delete_code", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_get_code, dcn_code_et, dcn_code and dcn_code_label above are four separate strings.
	 * dcn_code matches only itself, not the longer names.
	 */
	public static int dcn_get_code = AppResources.resources.getIdentifier(
			"dcn_get_code", AppResources.resourceType, AppResources.packageName);

	public static int dcn_code_et = AppResources.resources.getIdentifier(
			"dcn_code_et", AppResources.resourceType, AppResources.packageName);

	public static int dcn_code = AppResources.resources.getIdentifier("dcn_code",
			AppResources.resourceType, AppResources.packageName);

	public static int dcn_password_label = AppResources.resources.getIdentifier(
			"dcn_password_label", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_delete_pay_password and dcn_pay_password below are two names, so a present
	 * dcn_pay_password does not make this field non-zero.
	 */
	public static int dcn_delete_pay_password = AppResources.resources
			.getIdentifier("dcn_delete_pay_password",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_forget_password = AppResources.resources
			.getIdentifier("dcn_forget_password", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_pay_password = AppResources.resources.getIdentifier(
			"dcn_pay_password", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_pay_password_label and dcn_password_label above differ by the pay_ part and are separate
	 * lookups.
	 */
	public static int dcn_pay_password_label = AppResources.resources
			.getIdentifier("dcn_pay_password_label", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_phone_num_label = AppResources.resources
			.getIdentifier("dcn_phone_num_label", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * The old, new and repeat password fields each have a dcn_delete_ counterpart. These are six
	 * separate names in all.
	 */
	public static int dcn_delete_old_password = AppResources.resources
			.getIdentifier("dcn_delete_old_password", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * Worked example: if dcn_delete_old_password and dcn_delete_new_password exist but
	 * dcn_delete_repeat_password does not, the first two fields hold IDs and the third is 0.
	 */
	public static int dcn_delete_new_password = AppResources.resources
			.getIdentifier("dcn_delete_new_password", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_delete_repeat_password = AppResources.resources
			.getIdentifier("dcn_delete_repeat_password",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_old_password = AppResources.resources.getIdentifier(
			"dcn_old_password", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_new_password and dcn_old_password above resolve independently. There is no
	 * dcn_repeat_password field; the nearest name is dcn_enter_repeat_password_et below.
	 */
	public static int dcn_new_password = AppResources.resources.getIdentifier(
			"dcn_new_password", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_enter_repeat_password_et = AppResources.resources
			.getIdentifier("dcn_enter_repeat_password_et",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_real_change_bt is matched exactly as written, including its short final part. No longer
	 * spelling is tried.
	 */
	public static int dcn_real_change_bt = AppResources.resources
			.getIdentifier("dcn_real_change_bt", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_delete_password_again = AppResources.resources
			.getIdentifier("dcn_delete_password_again",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_enter_password_again, dcn_delete_password_again above and dcn_password_again further
	 * down are three different names.
	 */
	public static int dcn_enter_password_again = AppResources.resources
			.getIdentifier("dcn_enter_password_again", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_select_name = AppResources.resources.getIdentifier(
			"dcn_select_name", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_register_by_name and dcn_content_register_by_name further down differ only in the
	 * content_ part and are separate lookups.
	 */
	public static int dcn_register_by_name = AppResources.resources
			.getIdentifier("dcn_register_by_name", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_delete_password = AppResources.resources
			.getIdentifier("dcn_delete_password", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_enter_password_et and dcn_password_et further down are different strings. Each field is
	 * set from its own entry.
	 */
	public static int dcn_enter_password_et = AppResources.resources
			.getIdentifier("dcn_enter_password_et", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_delete_phone_number = AppResources.resources
			.getIdentifier("dcn_delete_phone_number", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_phone_number_et, dcn_phone_number and dcn_delete_phone_number resolve on their own. One
	 * missing name does not touch the others.
	 */
	public static int dcn_phone_number_et = AppResources.resources
			.getIdentifier("dcn_phone_number_et", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_next_step = AppResources.resources.getIdentifier(
			"dcn_next_step", AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_question_set and dcn_question further down are two strings. The shorter does not match
	 * the longer entry.
	 */
	public static int dcn_question_set = AppResources.resources.getIdentifier(
			"dcn_question_set", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * This is the second of the four _grop fields. It stands alone, so it can be 0 while
	 * dcn_bind_phone_grop resolves.
	 */
	public static int dcn_phone_code_grop = AppResources.resources
			.getIdentifier("dcn_phone_code_grop", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_delete_name = AppResources.resources.getIdentifier(
			"dcn_delete_name", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_name_register and dcn_register_by_name use similar words in a different order, and they
	 * are two separate names.
	 */
	public static int dcn_name_register = AppResources.resources.getIdentifier(
			"dcn_name_register", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_phone_register and dcn_name_register differ in one word. Both must exist for both fields
	 * to be non-zero.
	 */
	public static int dcn_phone_register = AppResources.resources.getIdentifier(
			"dcn_phone_register", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_cancel_button = AppResources.resources.getIdentifier(
			"dcn_cancel_button", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_confirm_button and dcn_cancel_button above are independent. One can resolve while the
	 * other is 0.
	 */
	public static int dcn_confirm_button = AppResources.resources.getIdentifier(
			"dcn_confirm_button", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_phone_number = AppResources.resources.getIdentifier(
			"dcn_phone_number", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_notice_text, dcn_pay_notice_text and dcn_security_notice_text are three names sharing an
	 * ending, each looked up whole.
	 */
	public static int dcn_notice_text = AppResources.resources.getIdentifier(
			"dcn_notice_text", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_password_et = AppResources.resources.getIdentifier(
			"dcn_password_et", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_right_arrow_image4 is declared here, far from images 1, 2, 3, 5 and 6. Its value depends
	 * only on its own string.
	 */
	public static int dcn_right_arrow_image4 = AppResources.resources
			.getIdentifier("dcn_right_arrow_image4",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_select_method and dcn_content_select_register_method below share words but are separate
	 * strings.
	 */
	public static int dcn_select_method = AppResources.resources.getIdentifier(
			"dcn_select_method", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_content_select_register_method is one of several dcn_content_ names, each resolved in
	 * full. The prefix gives no grouping.
	 */
	public static int dcn_content_select_register_method = AppResources.resources
			.getIdentifier("dcn_content_select_register_method",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_name and the bare name field near the end are different strings and resolve to different
	 * resources.
	 */
	public static int dcn_name = AppResources.resources.getIdentifier("dcn_name",
			AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_delete_answer and dcn_answer near the end are two names. A present dcn_answer does not
	 * fill this field.
	 */
	public static int dcn_delete_answer = AppResources.resources.getIdentifier(
			"dcn_delete_answer", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * mini_list_mask is separate from mini_list above. The lookup never treats one name as a
	 * prefix of another.
	 */
	public static int mini_list_mask = AppResources.resources.getIdentifier(
			"mini_list_mask", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_question_label and dcn_answer_label below pair up only by name, and each lookup stands
	 * alone.
	 */
	public static int dcn_question_label = AppResources.resources.getIdentifier(
			"dcn_question_label", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_answer_label = AppResources.resources.getIdentifier(
			"dcn_answer_label", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_password_grop is the third of the four _grop fields. It is resolved with no tie to
	 * dcn_password or dcn_password_label.
	 */
	public static int dcn_password_grop = AppResources.resources.getIdentifier(
			"dcn_password_grop", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_recharge_checked and dcn_pay_checked are two names that share only their ending.
	 */
	public static int dcn_recharge_checked = AppResources.resources
			.getIdentifier("dcn_recharge_checked", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_webview is separate from dcn_forum_webview and dcn_prefecture_webview further down. Each
	 * needs an entry of its exact spelling.
	 */
	public static int dcn_webview = AppResources.resources.getIdentifier(
			"dcn_webview", AppResources.resourceType, AppResources.packageName);

	/**
	 * arrow_down, arrow_right and, near the end, arrow_up are three separate names.
	 */
	public static int arrow_down = AppResources.resources.getIdentifier(
			"arrow_down", AppResources.resourceType, AppResources.packageName);

	/**
	 * arrow_right has no dcn_ prefix, so it is looked up by this bare name and would not match a
	 * dcn_-prefixed entry.
	 */
	public static int arrow_right = AppResources.resources.getIdentifier(
			"arrow_right", AppResources.resourceType, AppResources.packageName);

	/**
	 * bottom and center, like top at the end, are short generic names. They resolve to whatever
	 * resource of exactly that name and type exists in the package.
	 */
	public static int bottom = AppResources.resources.getIdentifier("bottom",
			AppResources.resourceType, AppResources.packageName);

	/**
	 * bottom and center are declared together but resolve separately, so either can be 0 on its
	 * own.
	 */
	public static int center = AppResources.resources.getIdentifier("center",
			AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_balance_check_box, dcn_is_use_balance_pay and dcn_use_balance_pay_text below share words
	 * but are three separate lookups.
	 */
	public static int dcn_balance_check_box = AppResources.resources
			.getIdentifier("dcn_balance_check_box", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_is_use_balance_pay = AppResources.resources
			.getIdentifier("dcn_is_use_balance_pay", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_use_balance_pay_text and dcn_is_use_balance_pay above differ by the is_ part. Neither
	 * falls back to the other.
	 */
	public static int dcn_use_balance_pay_text = AppResources.resources
			.getIdentifier("dcn_use_balance_pay_text",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_check_question_grop is the last of the four _grop fields. Each of the four is 0 exactly
	 * when its own name has no entry.
	 */
	public static int dcn_check_question_grop = AppResources.resources
			.getIdentifier("dcn_check_question_grop", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_check_question_title = AppResources.resources
			.getIdentifier("dcn_check_question_title",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_check_content is separate from dcn_content and dcn_payment_content. The match is on the
	 * whole string.
	 */
	public static int dcn_check_content = AppResources.resources.getIdentifier(
			"dcn_check_content", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_use_phone_check_text is the _text counterpart of dcn_use_phone_check, and both strings
	 * are needed.
	 */
	public static int dcn_use_phone_check_text = AppResources.resources
			.getIdentifier("dcn_use_phone_check_text",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_set_payment_ok and dcn_set_ok are two names. Neither resolves through the other.
	 */
	public static int dcn_set_payment_ok = AppResources.resources.getIdentifier(
			"dcn_set_payment_ok", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_use_question_check_text = AppResources.resources
			.getIdentifier("dcn_use_question_check_text",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_recharge_help and dcn_recharge_help_back further down are separate. The _back form does
	 * not fall back to this one.
	 */
	public static int dcn_recharge_help = AppResources.resources.getIdentifier(
			"dcn_recharge_help", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_game_name_label = AppResources.resources
			.getIdentifier("dcn_game_name_label", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_game_name_val and dcn_game_name_label above pair only by name. With one missing, only
	 * that field is 0.
	 */
	public static int dcn_game_name_val = AppResources.resources.getIdentifier(
			"dcn_game_name_val", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_need_to_pay = AppResources.resources.getIdentifier(
			"dcn_need_to_pay", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * Worked example: with dcn_need_to_pay and dcn_need_to_pay_label present but not
	 * dcn_need_to_pay_value, the first two fields hold IDs and the value field is 0.
	 */
	public static int dcn_need_to_pay_label = AppResources.resources
			.getIdentifier("dcn_need_to_pay_label", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_need_to_pay_value = AppResources.resources
			.getIdentifier("dcn_need_to_pay_value", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_dangle_top_up_line_image is matched as the whole string. No part of it is looked up on
	 * its own.
	 */
	public static int dcn_dangle_top_up_line_image = AppResources.resources
			.getIdentifier("dcn_dangle_top_up_line_image",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * dcn_ledou_ic_image has ledou with no underscore, while dcn_le_dou_recharge_item_port has
	 * le_dou. These are different strings, and the difference matters to the lookup.
	 */
	public static int dcn_ledou_ic_image = AppResources.resources.getIdentifier(
			"dcn_ledou_ic_image", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * The _port and _land variants are two distinct names. The lookup does not choose between them
	 * by screen orientation; both fields are always resolved.
	 */
	public static int dcn_le_dou_recharge_item_port = AppResources.resources
			.getIdentifier("dcn_le_dou_recharge_item_port",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * Worked example: on a resource set with only dcn_le_dou_recharge_item_port, that field gets
	 * its ID and this one is 0, whatever the screen orientation.
	 */
	public static int dcn_le_dou_recharge_item_land = AppResources.resources
			.getIdentifier("dcn_le_dou_recharge_item_land",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_right_arrow_image2 = AppResources.resources
			.getIdentifier("dcn_right_arrow_image2", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_right_arrow_image3 follows image2 here, and images 1 and 5 come later. Declaration order
	 * has no bearing on their values.
	 */
	public static int dcn_right_arrow_image3 = AppResources.resources
			.getIdentifier("dcn_right_arrow_image3", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_recharge_help_back and dcn_recharge_back further down differ by the help_ part and
	 * resolve separately.
	 */
	public static int dcn_recharge_help_back = AppResources.resources
			.getIdentifier("dcn_recharge_help_back", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_payment_password = AppResources.resources
			.getIdentifier("dcn_payment_password", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_payment_check_phone = AppResources.resources
			.getIdentifier("dcn_payment_check_phone", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_payment_check_question and dcn_payment_check_phone above are separate lookups. One can
	 * be 0 while the other resolves.
	 */
	public static int dcn_payment_check_question = AppResources.resources
			.getIdentifier("dcn_payment_check_question",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_payment_content = AppResources.resources
			.getIdentifier("dcn_payment_content", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_payment_set = AppResources.resources.getIdentifier(
			"dcn_payment_set", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * The dcn_payment_ fields from dcn_payment_password to dcn_payment_condition are six
	 * independent lookups sharing only a prefix.
	 */
	public static int dcn_payment_condition = AppResources.resources
			.getIdentifier("dcn_payment_condition", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_right_arrow_image5 = AppResources.resources
			.getIdentifier("dcn_right_arrow_image5", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_right_arrow_image1 is the last of the six numbered arrow images to be declared, though
	 * it has the lowest number. Its value is unaffected by that.
	 */
	public static int dcn_right_arrow_image1 = AppResources.resources
			.getIdentifier("dcn_right_arrow_image1", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_update_message = AppResources.resources.getIdentifier(
			"dcn_update_message", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * dcn_content_login, dcn_content_register_by_phone and dcn_content_register_by_name each need
	 * an exact entry. None derives from dcn_content.
	 */
	public static int dcn_content_login = AppResources.resources.getIdentifier(
			"dcn_content_login", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_content_register_by_phone = AppResources.resources
			.getIdentifier("dcn_content_register_by_phone",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_switch_account_exit = AppResources.resources
			.getIdentifier("dcn_switch_account_exit", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_switch_account_bottom and the bare bottom field further up are different strings, so
	 * each needs its own entry.
	 */
	public static int dcn_switch_account_bottom = AppResources.resources
			.getIdentifier("dcn_switch_account_bottom", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * The mini_page_add_ fields are six lookups, one per name. A missing one leaves only that
	 * field at 0.
	 */
	public static int mini_page_add_title = AppResources.resources.getIdentifier(
			"mini_page_add_title", AppResources.resourceType,
			AppResources.packageName);
	public static int mini_page_add_tips = AppResources.resources.getIdentifier(
			"mini_page_add_tips", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * mini_page_add_account is the third of the six mini_page_add_ fields. Its value does not
	 * depend on the two before it.
	 */
	public static int mini_page_add_account = AppResources.resources
			.getIdentifier("mini_page_add_account", AppResources.resourceType,
					AppResources.packageName);
	public static int mini_page_add_input = AppResources.resources
			.getIdentifier("mini_page_add_input", AppResources.resourceType,
					AppResources.packageName);
	public static int mini_page_add_other_pay = AppResources.resources
			.getIdentifier("mini_page_add_other_pay", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Worked example: with mini_page_add_title to mini_page_add_other_pay present and
	 * mini_page_add_confirm absent, five fields hold IDs and this one is 0.
	 */
	public static int mini_page_add_confirm = AppResources.resources
			.getIdentifier("mini_page_add_confirm", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_exit is distinct from the longer dcn_error_exit, dcn_question_exit and
	 * dcn_switch_account_exit. The match is on the whole string.
	 */
	public static int dcn_exit = AppResources.resources.getIdentifier("dcn_exit",
			AppResources.resourceType, AppResources.packageName);

	public static int dcn_trading_record_text = AppResources.resources
			.getIdentifier("dcn_trading_record_text", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_trading_record_back and dcn_trading_record_text above pair only by name.
	 * dcn_ucenter_trading_record further down is a third string.
	 */
	public static int dcn_trading_record_back = AppResources.resources
			.getIdentifier("dcn_trading_record_back", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_ucenter_navigationbar and the style name dcn_ucenter_navigation in StyleIds are
	 * different strings, looked up with different AppResources type fields.
	 */
	public static int dcn_ucenter_navigationbar = AppResources.resources
			.getIdentifier("dcn_ucenter_navigationbar",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_ucenter_home = AppResources.resources.getIdentifier(
			"dcn_ucenter_home", AppResources.resourceType,
			AppResources.packageName);

	/**
	 * The dcn_ucenter_ fields here each resolve by full name. The shared prefix does not make them
	 * one lookup.
	 */
	public static int dcn_ucenter_message_center = AppResources.resources
			.getIdentifier("dcn_ucenter_message_center",
					AppResources.resourceType, AppResources.packageName);

	public static int dcn_ucenter_prefecture = AppResources.resources
			.getIdentifier("dcn_ucenter_prefecture", AppResources.resourceType,
					AppResources.packageName);

	public static int dcn_ucenter_forum = AppResources.resources.getIdentifier(
			"dcn_ucenter_forum", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_ucenter_more and dcn_more further down differ by the ucenter_ part, so each needs its
	 * own entry.
	 */
	public static int dcn_ucenter_more = AppResources.resources.getIdentifier(
			"dcn_ucenter_more", AppResources.resourceType,
			AppResources.packageName);

	public static int dcn_ucenter_title_item = AppResources.resources
			.getIdentifier("dcn_ucenter_title_item", AppResources.resourceType,
					AppResources.packageName);

	/**
	 * dcn_ucenter_user_info_item and dcn_ucenter_title_item above share _item with dcn_item
	 * further down, yet all three are separate names.
	 */
	public static int dcn_ucenter_user_info_item = AppResources.resources
			.getIdentifier("dcn_ucenter_user_info_item",
					AppResources.resourceType, AppResources.packageName);

	/**
	 * arrow_up completes the arrow_ names with arrow_down and arrow_right. Any of the three may be
	 * 0 without affecting the others.
	 */
	public static int arrow_up = AppResources.resources.getIdentifier(
			"arrow_up", AppResources.resourceType, AppResources.packageName);
	/**
	 * datePicker1 is looked up by this exact name like the other view names.
	 */
	public static int datePicker1 = AppResources.resources.getIdentifier(
			"datePicker1", AppResources.resourceType, AppResources.packageName);
	/**
	 * From dcn_about to the end, the names run in alphabetical order. That only aids reading;
	 * lookup results do not depend on it.
	 */
	public static int dcn_about = AppResources.resources.getIdentifier(
			"dcn_about", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_account_balance_label is the partner named in the comment on dcn_account_balance_text,
	 * and each is resolved on its own.
	 */
	public static int dcn_account_balance_label = AppResources.resources
			.getIdentifier("dcn_account_balance_label",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * The string is kept exactly as the field name, so it must match the resource name letter for
	 * letter.
	 */
	public static int dcn_action_xiala = AppResources.resources.getIdentifier(
			"dcn_action_xiala", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_answer matches only this string, not dcn_answer_label or dcn_delete_answer elsewhere in
	 * the class.
	 */
	public static int dcn_answer = AppResources.resources.getIdentifier(
			"dcn_answer", AppResources.resourceType, AppResources.packageName);
	public static int dcn_ask = AppResources.resources.getIdentifier("dcn_ask",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_binding_ok is separate from dcn_set_ok and dcn_set_payment_ok: three names ending in
	 * _ok, three lookups.
	 */
	public static int dcn_binding_ok = AppResources.resources.getIdentifier(
			"dcn_binding_ok", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_btn_arrow_image = AppResources.resources
			.getIdentifier("dcn_btn_arrow_image", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_by_phone and dcn_by_question below are two separate lookups. Neither depends on
	 * dcn_method_phone or dcn_method_question further down.
	 */
	public static int dcn_by_phone = AppResources.resources.getIdentifier(
			"dcn_by_phone", AppResources.resourceType, AppResources.packageName);
	public static int dcn_by_question = AppResources.resources.getIdentifier(
			"dcn_by_question", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_change_password_title = AppResources.resources
			.getIdentifier("dcn_change_password_title",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_channel_refresh_button and dcn_forum_refresh_button further down share only their
	 * ending.
	 */
	public static int dcn_channel_refresh_button = AppResources.resources
			.getIdentifier("dcn_channel_refresh_button",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_content_register_by_name = AppResources.resources
			.getIdentifier("dcn_content_register_by_name",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_d_user_center_text keeps its lone d between underscores. The string must match the entry
	 * exactly as written.
	 */
	public static int dcn_d_user_center_text = AppResources.resources
			.getIdentifier("dcn_d_user_center_text", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_date_time = AppResources.resources.getIdentifier(
			"dcn_date_time", AppResources.resourceType, AppResources.packageName);
	public static int dcn_delete = AppResources.resources.getIdentifier(
			"dcn_delete", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_enter_game_button resolves independently of every other field. A miss sets this field to
	 * 0 and nothing else.
	 */
	public static int dcn_enter_game_button = AppResources.resources
			.getIdentifier("dcn_enter_game_button", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_error_exit = AppResources.resources.getIdentifier(
			"dcn_error_exit", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_error_layer = AppResources.resources.getIdentifier(
			"dcn_error_layer", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_error_exit, dcn_error_layer and dcn_error_message are three lookups. A resource set with
	 * only some of them leaves the rest at 0.
	 */
	public static int dcn_error_message = AppResources.resources.getIdentifier(
			"dcn_error_message", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_feedback = AppResources.resources.getIdentifier(
			"dcn_feedback", AppResources.resourceType, AppResources.packageName);
	public static int dcn_float_menu_center = AppResources.resources
			.getIdentifier("dcn_float_menu_center", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_float_menu_top and dcn_float_menu_center use the string float_menu, while StyleIds looks
	 * up dcn_float_memu_text. The two classes' strings are independent, and each must match its
	 * own entry.
	 */
	public static int dcn_float_menu_top = AppResources.resources.getIdentifier(
			"dcn_float_menu_top", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_forum = AppResources.resources.getIdentifier(
			"dcn_forum", AppResources.resourceType, AppResources.packageName);
	public static int dcn_forum_refresh_button = AppResources.resources
			.getIdentifier("dcn_forum_refresh_button",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_forum_webview, dcn_forum and dcn_game_forum_back below are three names. The shorter does
	 * not match the longer entries.
	 */
	public static int dcn_forum_webview = AppResources.resources.getIdentifier(
			"dcn_forum_webview", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_game_forum_back = AppResources.resources
			.getIdentifier("dcn_game_forum_back", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_game_prefecture_back = AppResources.resources
			.getIdentifier("dcn_game_prefecture_back",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_get_password and dcn_forget_password above differ in their first word and resolve
	 * separately.
	 */
	public static int dcn_get_password = AppResources.resources.getIdentifier(
			"dcn_get_password", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_help_title = AppResources.resources.getIdentifier(
			"dcn_help_title", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_indicator = AppResources.resources.getIdentifier(
			"dcn_indicator", AppResources.resourceType, AppResources.packageName);
	public static int dcn_install = AppResources.resources.getIdentifier(
			"dcn_install", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_item matches only the bare string, not dcn_question_item or the _item fields under
	 * dcn_ucenter_.
	 */
	public static int dcn_item = AppResources.resources.getIdentifier(
			"dcn_item", AppResources.resourceType, AppResources.packageName);
	public static int dcn_last_sign_time = AppResources.resources.getIdentifier(
			"dcn_last_sign_time", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_member_center_content = AppResources.resources
			.getIdentifier("dcn_member_center_content",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_member_forum = AppResources.resources.getIdentifier(
			"dcn_member_forum", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * The dcn_member_ fields from dcn_member_center_content to dcn_member_prefecture are four
	 * lookups. They are independent of the dcn_ucenter_ fields that share some of their words.
	 */
	public static int dcn_member_home = AppResources.resources.getIdentifier(
			"dcn_member_home", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_member_prefecture = AppResources.resources
			.getIdentifier("dcn_member_prefecture", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_message = AppResources.resources.getIdentifier(
			"dcn_message", AppResources.resourceType, AppResources.packageName);
	public static int dcn_message_center_text = AppResources.resources
			.getIdentifier("dcn_message_center_text", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_message_count = AppResources.resources.getIdentifier(
			"dcn_message_count", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_message_layout, dcn_message_count, dcn_message_center_text and dcn_message are four
	 * names. dcn_message finds only the bare string.
	 */
	public static int dcn_message_layout = AppResources.resources.getIdentifier(
			"dcn_message_layout", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_method_phone = AppResources.resources.getIdentifier(
			"dcn_method_phone", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_method_question and dcn_method_phone above pair only by name. Either may be 0 while the
	 * other resolves.
	 */
	public static int dcn_method_question = AppResources.resources
			.getIdentifier("dcn_method_question", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_more = AppResources.resources.getIdentifier(
			"dcn_more", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_msg_all through dcn_msg_user_info are 27 lookups with a shared prefix. Each still
	 * resolves by its own full name.
	 */
	public static int dcn_msg_all = AppResources.resources.getIdentifier(
			"dcn_msg_all", AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_all_iv = AppResources.resources.getIdentifier(
			"dcn_msg_all_iv", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_back = AppResources.resources.getIdentifier(
			"dcn_msg_back", AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_content = AppResources.resources.getIdentifier(
			"dcn_msg_content", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_msg_detail and the seven longer dcn_msg_detail_ names after it are eight separate
	 * strings. dcn_msg_detail matches none of the longer ones.
	 */
	public static int dcn_msg_detail = AppResources.resources.getIdentifier(
			"dcn_msg_detail", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_detail_back = AppResources.resources
			.getIdentifier("dcn_msg_detail_back", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_msg_detail_from = AppResources.resources
			.getIdentifier("dcn_msg_detail_from", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_msg_detail_from_label = AppResources.resources
			.getIdentifier("dcn_msg_detail_from_label",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_detail_text = AppResources.resources
			.getIdentifier("dcn_msg_detail_text", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_msg_detail_time = AppResources.resources
			.getIdentifier("dcn_msg_detail_time", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Worked example: with dcn_msg_detail_time present and dcn_msg_detail_time_label absent, the
	 * first field holds its ID and this one is 0.
	 */
	public static int dcn_msg_detail_time_label = AppResources.resources
			.getIdentifier("dcn_msg_detail_time_label",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_detail_title = AppResources.resources
			.getIdentifier("dcn_msg_detail_title", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_msg_left_flag = AppResources.resources.getIdentifier(
			"dcn_msg_left_flag", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_line = AppResources.resources.getIdentifier(
			"dcn_msg_line", AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_navigationbar = AppResources.resources
			.getIdentifier("dcn_msg_navigationbar", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_msg_next = AppResources.resources.getIdentifier(
			"dcn_msg_next", AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_prev = AppResources.resources.getIdentifier(
			"dcn_msg_prev", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_msg_read and dcn_msg_unread further down differ by the un part. Matching is on the whole
	 * string, so each needs an entry.
	 */
	public static int dcn_msg_read = AppResources.resources.getIdentifier(
			"dcn_msg_read", AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_read_iv = AppResources.resources.getIdentifier(
			"dcn_msg_read_iv", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_time = AppResources.resources.getIdentifier(
			"dcn_msg_time", AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_title = AppResources.resources.getIdentifier(
			"dcn_msg_title", AppResources.resourceType, AppResources.packageName);
	public static int dcn_msg_title_bar = AppResources.resources.getIdentifier(
			"dcn_msg_title_bar", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_msg_title, dcn_msg_title_bar and dcn_msg_title_text are three names. The shortest does
	 * not stand in for the other two.
	 */
	public static int dcn_msg_title_text = AppResources.resources.getIdentifier(
			"dcn_msg_title_text", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_unread = AppResources.resources.getIdentifier(
			"dcn_msg_unread", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_unread_iv = AppResources.resources.getIdentifier(
			"dcn_msg_unread_iv", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_user_icon = AppResources.resources.getIdentifier(
			"dcn_msg_user_icon", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_msg_user_info = AppResources.resources.getIdentifier(
			"dcn_msg_user_info", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_no_message, dcn_no_pay_record and dcn_no_verify share the dcn_no_ start and nothing else
	 * in the lookup.
	 */
	public static int dcn_no_message = AppResources.resources.getIdentifier(
			"dcn_no_message", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_no_pay_record = AppResources.resources.getIdentifier(
			"dcn_no_pay_record", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_no_verify = AppResources.resources.getIdentifier(
			"dcn_no_verify", AppResources.resourceType, AppResources.packageName);
	public static int dcn_order_num_label = AppResources.resources
			.getIdentifier("dcn_order_num_label", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_order_num_text and dcn_order_num_label above each need their exact name. One alone
	 * leaves the other field at 0.
	 */
	public static int dcn_order_num_text = AppResources.resources.getIdentifier(
			"dcn_order_num_text", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_password = AppResources.resources.getIdentifier(
			"dcn_password", AppResources.resourceType, AppResources.packageName);
	public static int dcn_password_again = AppResources.resources.getIdentifier(
			"dcn_password_again", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_password_image_view = AppResources.resources
			.getIdentifier("dcn_password_image_view", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_password_switch and dcn_password_image_view above are separate lookups from
	 * dcn_password. None resolves through another.
	 */
	public static int dcn_password_switch = AppResources.resources
			.getIdentifier("dcn_password_switch", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_pay_money_label = AppResources.resources
			.getIdentifier("dcn_pay_money_label", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_pay_trade_name = AppResources.resources.getIdentifier(
			"dcn_pay_trade_name", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_pay_trade_price here and dcn_pay_trade_price_label and _value earlier are three
	 * different strings with three results.
	 */
	public static int dcn_pay_trade_price = AppResources.resources
			.getIdentifier("dcn_pay_trade_price", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_phone_bound = AppResources.resources.getIdentifier(
			"dcn_phone_bound", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_phone_next_step, dcn_next_step and dcn_question_next_step below are three names, and
	 * each matches only itself.
	 */
	public static int dcn_phone_next_step = AppResources.resources
			.getIdentifier("dcn_phone_next_step", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_prefecture and dcn_prefeture are two distinct strings, each resolved on its own, with
	 * the same holding for dcn_prefecture_webview below. Each field gets a non-zero value only if
	 * a resource with exactly its spelling exists.
	 */
	public static int dcn_prefecture = AppResources.resources.getIdentifier(
			"dcn_prefecture", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_prefecture_webview = AppResources.resources
			.getIdentifier("dcn_prefecture_webview", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * Worked example: if only dcn_prefeture exists, this field gets its ID while dcn_prefecture is
	 * 0, since neither spelling is tried in place of the other.
	 */
	public static int dcn_prefeture = AppResources.resources.getIdentifier(
			"dcn_prefeture", AppResources.resourceType, AppResources.packageName);
	public static int dcn_question = AppResources.resources.getIdentifier(
			"dcn_question", AppResources.resourceType, AppResources.packageName);
	public static int dcn_question_edittext = AppResources.resources
			.getIdentifier("dcn_question_edittext", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_question_exit, dcn_question_item and dcn_question_list each resolve alone. dcn_question
	 * above matches none of them.
	 */
	public static int dcn_question_exit = AppResources.resources.getIdentifier(
			"dcn_question_exit", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_question_item = AppResources.resources.getIdentifier(
			"dcn_question_item", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_question_list = AppResources.resources.getIdentifier(
			"dcn_question_list", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_question_next_step = AppResources.resources
			.getIdentifier("dcn_question_next_step", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_read_all_button = AppResources.resources
			.getIdentifier("dcn_read_all_button", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_recharge_and_pay is matched whole, not as dcn_recharge plus dcn_pay, both of which are
	 * separate fields.
	 */
	public static int dcn_recharge_and_pay = AppResources.resources
			.getIdentifier("dcn_recharge_and_pay", AppResources.resourceType,
					AppResources.packageName);
	public static int dcn_recharge_back = AppResources.resources.getIdentifier(
			"dcn_recharge_back", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_security_notice_text = AppResources.resources
			.getIdentifier("dcn_security_notice_text",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_select_check_ps_label = AppResources.resources
			.getIdentifier("dcn_select_check_ps_label",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_send is another short dcn_ name. A miss gives 0 here and has no effect on neighboring
	 * fields.
	 */
	public static int dcn_send = AppResources.resources.getIdentifier(
			"dcn_send", AppResources.resourceType, AppResources.packageName);
	public static int dcn_set_payment_ps_back = AppResources.resources
			.getIdentifier("dcn_set_payment_ps_back", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_step_1 to dcn_step_5 are five lookups, with the step number as part of each name.
	 */
	public static int dcn_step_1 = AppResources.resources.getIdentifier(
			"dcn_step_1", AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_step_2 does not depend on dcn_step_1 having resolved. The step numbers are just text in
	 * the names.
	 */
	public static int dcn_step_2 = AppResources.resources.getIdentifier(
			"dcn_step_2", AppResources.resourceType, AppResources.packageName);
	public static int dcn_step_3 = AppResources.resources.getIdentifier(
			"dcn_step_3", AppResources.resourceType, AppResources.packageName);
	public static int dcn_step_4 = AppResources.resources.getIdentifier(
			"dcn_step_4", AppResources.resourceType, AppResources.packageName);
	/**
	 * Worked example: with dcn_step_1 to dcn_step_4 present and dcn_step_5 absent, four fields
	 * hold IDs and dcn_step_5 is 0.
	 */
	public static int dcn_step_5 = AppResources.resources.getIdentifier(
			"dcn_step_5", AppResources.resourceType, AppResources.packageName);
	public static int dcn_switch_account = AppResources.resources.getIdentifier(
			"dcn_switch_account", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_token_error_title = AppResources.resources
			.getIdentifier("dcn_token_error_title", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_trading_list is separate from dcn_trading_record_text and dcn_trading_record_back, and
	 * all three are matched whole.
	 */
	public static int dcn_trading_list = AppResources.resources.getIdentifier(
			"dcn_trading_list", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * dcn_ucenter matches only this string. It does not find dcn_ucenter_home or any longer
	 * dcn_ucenter_ name.
	 */
	public static int dcn_ucenter = AppResources.resources.getIdentifier(
			"dcn_ucenter", AppResources.resourceType, AppResources.packageName);
	public static int dcn_ucenter_binding_phone_number = AppResources.resources
			.getIdentifier("dcn_ucenter_binding_phone_number",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_ucenter_change_password = AppResources.resources
			.getIdentifier("dcn_ucenter_change_password",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_ucenter_retry and dcn_ucenter_scroll resolve independently. One can be 0 while the other
	 * holds an ID.
	 */
	public static int dcn_ucenter_retry = AppResources.resources.getIdentifier(
			"dcn_ucenter_retry", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_ucenter_scroll = AppResources.resources.getIdentifier(
			"dcn_ucenter_scroll", AppResources.resourceType,
			AppResources.packageName);
	public static int dcn_ucenter_set_payment_password = AppResources.resources
			.getIdentifier("dcn_ucenter_set_payment_password",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_ucenter_set_security_question = AppResources.resources
			.getIdentifier("dcn_ucenter_set_security_question",
					AppResources.resourceType, AppResources.packageName);
	/**
	 * dcn_ucenter_trading_record and dcn_trading_record_text share words but are separate names
	 * and separate lookups.
	 */
	public static int dcn_ucenter_trading_record = AppResources.resources
			.getIdentifier("dcn_ucenter_trading_record",
					AppResources.resourceType, AppResources.packageName);
	public static int dcn_unread_msg_count = AppResources.resources
			.getIdentifier("dcn_unread_msg_count", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * dcn_version is the last dcn_ field. Every dcn_ lookup above has run by the time this one
	 * starts, since initializers run top to bottom.
	 */
	public static int dcn_version = AppResources.resources.getIdentifier(
			"dcn_version", AppResources.resourceType, AppResources.packageName);
	/**
	 * expandableListView and imageView are generic names, resolved only within
	 * AppResources.packageName under resourceType.
	 */
	public static int expandableListView = AppResources.resources.getIdentifier(
			"expandableListView", AppResources.resourceType,
			AppResources.packageName);
	public static int imageView = AppResources.resources.getIdentifier(
			"imageView", AppResources.resourceType, AppResources.packageName);
	/**
	 * limit_price and limit_title share only the limit_ start, so each needs its own entry.
	 */
	public static int limit_price = AppResources.resources.getIdentifier(
			"limit_price", AppResources.resourceType, AppResources.packageName);
	public static int limit_title = AppResources.resources.getIdentifier(
			"limit_title", AppResources.resourceType, AppResources.packageName);
	/**
	 * list_item differs from mini_list and dcn_item. The lookup never combines pieces of names.
	 */
	public static int list_item = AppResources.resources.getIdentifier(
			"list_item", AppResources.resourceType, AppResources.packageName);
	public static int mini_bottom_block = AppResources.resources.getIdentifier(
			"mini_bottom_block", AppResources.resourceType,
			AppResources.packageName);
	/**
	 * mini_combox_spinner is the partner by name of mini_combox_label far above, and each resolves
	 * alone.
	 */
	public static int mini_combox_spinner = AppResources.resources
			.getIdentifier("mini_combox_spinner", AppResources.resourceType,
					AppResources.packageName);
	/**
	 * name, register and top are the shortest names in the file. Like every field here, they are
	 * plain lookups whose value is 0 when no matching resource exists.
	 */
	public static int name = AppResources.resources.getIdentifier("name",
			AppResources.resourceType, AppResources.packageName);
	/**
	 * register is the bare name, distinct from dcn_register and dcn_phone_register, which are
	 * looked up elsewhere in the class.
	 */
	public static int register = AppResources.resources.getIdentifier(
			"register", AppResources.resourceType, AppResources.packageName);
	/**
	 * top is the last initializer. The class is ready for use only after it and every field above
	 * it have been assigned without an exception.
	 */
	public static int top = AppResources.resources.getIdentifier("top",
			AppResources.resourceType, AppResources.packageName);
}
