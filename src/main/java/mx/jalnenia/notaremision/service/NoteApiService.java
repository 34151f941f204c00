package mx.jalnenia.notaremision.service;

import io.reactivex.Observable;
import mx.jalnenia.notaremision.bean.NoteWrapper;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The notes service (base URL BuildConfig.HOST_NAME_JALNENIA). The code does not name the path
 * of the build endpoint; "note" stands for it.
 */
public interface NoteApiService {

    @Multipart
    @POST("note")
    Observable<Response<ResponseBody>> buidNote(@Part MultipartBody.Part logo, @Part("noteWrapper") NoteWrapper noteWrapper);
}
