/*
 * Names five HTTP verbs: GET, POST, PUT, PATCH and DELETE.
 */
package app.http;

public enum HttpMethod {
    GET, POST, PUT, PATCH, DELETE;
}
