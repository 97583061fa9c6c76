/*
 * Extends BaseRepository rather than ApiRepository, so it has no LoginApi client and sends no
 * requests.
 */
package login.repository.sms

import com.branoro.login.ui.sms.SMSViewModel
import comm.base.BaseRepository

class SMSRepository(vm: SMSViewModel): BaseRepository(vm){
    private val viewModel: SMSViewModel = vm
}
