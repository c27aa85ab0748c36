/*
 * Holds paging settings both as fields and as string entries in the map itself: each setter writes
 * the field and puts its text under a fixed key. A null orderBy is stored as the text "null".
 */
package app.paging.query

open class PagingState : HashMap<String, String> {
    @JvmField
    var pageSize: Int = 0
    @JvmField
    var pageIndex: Int = 0
    @JvmField
    var orderBy: String? = null

    constructor() {
        setPageSize(10)
        setPageIndex(0)
    }

    constructor(pageSize: Int) {
        // Only the PageSize entry is written here, so the PageIndex key stays absent until
        // setPageIndex is called.
        setPageSize(pageSize)
    }

    constructor(pageSize: Int, pageIndex: Int) : this(pageSize) {
        setPageIndex(pageIndex)
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
        put("PageIndex", pageIndex.toString())
    }

    fun setOrderBy(orderBy: String?) {
        this.orderBy = orderBy
        put("orderBy", orderBy.toString())
    }

    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
        put("PageSize", pageSize.toString())
    }
}
