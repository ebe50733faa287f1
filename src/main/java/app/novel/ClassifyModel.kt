/*
 * Loads book classification data for a given sex value by wrapping it in a BookTypeRequest and
 * passing it with the bound NovelApi classifyList call to create.
 */
package app.novel

import com.dalratix.appnovel.server.NovelApi
import com.dalratix.appnovel.server.request.BookTypeRequest
import com.dalratix.appnovel.server.result.ClassifyResult
import com.dalratix.appnovel.ui.contract.ClassifyContract

import io.reactivex.rxjava3.core.Observable

class ClassifyModel: ClassifyContract.IModel {
    override fun getClassify(sex: String?): Observable<ClassifyResult>? {
        return create(BookTypeRequest(sex), api(NovelApi::class.java)::classifyList)
    }
}
