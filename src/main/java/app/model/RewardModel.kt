/*
 * Fetches one page of rewards for one month: the yyyy-MM month becomes a first-day and last-day
 * date pair that goes with bookId, type and page into a RewardPageRequest for HomeApi.rewardData.
 */
package app.model

import com.blankj.utilcode.util.TimeUtils
import com.dalratix.apphome.server.HomeApi
import com.dalratix.apphome.server.request.RewardPageRequest
import com.dalratix.apphome.server.result.RewardResult
import com.dalratix.apphome.ui.contract.RewardContract
import io.reactivex.rxjava3.core.Observable

class RewardModel : RewardContract.IModel {

    override fun getReward(bookId: String?, month: String?, type: String?, page: Int): Observable<RewardResult>? {

        var time = TimeUtils.string2Millis(month, "yyyy-MM")

        var startTimeYear = TimeUtils.millis2String(time, "yyyy")//某年
        var startTimeMonth = TimeUtils.millis2String(time, "M")//某月

        var endYear = Integer.parseInt(startTimeYear)
        var endMonth: Int
        // December rolls over to month 1 of the next year; otherwise the month just adds one, e.g.
        // 5 gives 6.
        if (Integer.parseInt(startTimeMonth) == 12) {
            endYear += 1
            endMonth = 1
        } else {
            endMonth = Integer.parseInt(startTimeMonth) + 1
        }

        val endTimeStr = "$endYear-$endMonth"
        var time2 = TimeUtils.string2Millis(endTimeStr, "yyyy-M")
        // One millisecond before the next month's start falls on the given month's last day, e.g.
        // 28 or 29 for February.
        time2 -= 1

        var startTime = TimeUtils.millis2String(time, "yyyy-MM-dd")//某日
        var endtime = TimeUtils.millis2String(time2, "yyyy-MM-dd")//某日

        val request = RewardPageRequest(
            bookId,
            startTime,
            endtime,
            type,
            page.toString(),
            "20"
        )
        val homeApi = api(HomeApi::class.java)
        return create(request) { params ->
            homeApi.rewardData(params)
        }

    }
}
