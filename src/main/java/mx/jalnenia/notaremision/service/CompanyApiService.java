package mx.jalnenia.notaremision.service;

/**
 * The company service (base URL BuildConfig.HOST_NAME_JALNENIA). The remote data sources hold it,
 * but call none of its methods.
 */
public interface CompanyApiService {
}
