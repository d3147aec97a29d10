package uz.lexa.ipak.newProjects.corporateCards.issue.issue

/**
 * The country prefix for phone numbers, and its digit limit.
 */
private const val PHONE_NUMBER_LEADING = "+998"
private const val PHONE_NUMBER_MAX_COUNT = 9
